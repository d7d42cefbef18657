// Adapter: android-rate's AppRate under the obfuscated name used by the app.
package c.a.a;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public final class a_2 {
  private final AppRate appRate;

  private a_2(AppRate appRate) {
    this.appRate = appRate;
  }

  public static a_2 a(Context context) {
    return new a_2(AppRate.with(context));
  }

  /** setLaunchTimes. */
  public a_2 a(int launchTimes) {
    appRate.setLaunchTimes(launchTimes);
    return this;
  }

  /** monitor. */
  public void a() {
    appRate.monitor();
  }

  public static boolean a(Activity activity) {
    return AppRate.showRateDialogIfMeetsConditions(activity);
  }
}
