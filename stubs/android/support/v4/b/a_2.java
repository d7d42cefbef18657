// Adapter: ContextCompat under the obfuscated name used by the app.
package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public final class a_2 {
  public static int b(Context context, int id) {
    return ContextCompat.getColor(context, id);
  }
}
