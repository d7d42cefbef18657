// Stand-in for the Facebook SDK's AppEventsLogger: no events without Facebook's servers.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
  public static void activateApp(Context context, String applicationId) {
  }

  public static void deactivateApp(Context context, String applicationId) {
  }
}
