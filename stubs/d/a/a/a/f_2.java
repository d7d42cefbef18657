// Stand-in for Fabric.with: the crash-reporting kits are kept, nothing is sent.
package d.a.a.a;

import android.content.Context;

public final class f_2 {
  private static Object[] kits;

  public static void a(Context context, Object... kits) {
    f_2.kits = kits;
  }
}
