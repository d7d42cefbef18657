// Adapter: MenuItemCompat.OnActionExpandListener under the obfuscated name used by the app (a expand, b collapse).
package android.support.v4.view;

import android.view.MenuItem;

public interface bd extends MenuItemCompat.OnActionExpandListener {
  boolean a(MenuItem item);

  boolean b(MenuItem item);

  @Override default boolean onMenuItemActionExpand(MenuItem item) {
    return a(item);
  }

  @Override default boolean onMenuItemActionCollapse(MenuItem item) {
    return b(item);
  }
}
