// Stand-in for the Facebook SDK's FacebookSdk.sdkInitialize: nothing to set up without Facebook's servers.
package com.facebook;

import android.content.Context;

public final class s {
  public static void a(Context context) {
  }
}
