// Stand-in for Fabric.with: the crash-reporting kits are kept, nothing is sent.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
  private static Object[] kits;

  public static void with(Context context, Object... kits) {
    Fabric.kits = kits;
  }
}
