// Adapter: AppCompat's ActionBar under the obfuscated name used by the app.
package android.support.v7.a;

import android.support.v7.app.ActionBar;

public class a_2 {
  private final ActionBar actionBar;

  a_2(ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  public void a(int resId) {
    actionBar.setHomeAsUpIndicator(resId);
  }

  public void b(boolean showHomeAsUp) {
    actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
  }

  public void a(boolean enabled) {
    actionBar.setHomeButtonEnabled(enabled);
  }

  public void c(boolean showTitle) {
    actionBar.setDisplayShowTitleEnabled(showTitle);
  }
}
