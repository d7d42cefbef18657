// Adapter: MenuItemCompat under the obfuscated name used by the app.
package android.support.v4.view;

import android.view.MenuItem;

public final class ax {
  public static MenuItem a(MenuItem item, bd listener) {
    return MenuItemCompat.setOnActionExpandListener(item, listener);
  }
}
