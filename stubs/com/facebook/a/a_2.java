// Stand-in for the Facebook SDK's AppEventsLogger (activateApp a, deactivateApp b): no events without Facebook's servers.
package com.facebook.a;

import android.content.Context;

public final class a_2 {
  public static void a(Context context, String applicationId) {
  }

  public static void b(Context context, String applicationId) {
  }
}
