// Adapter: Calligraphy's CalligraphyContextWrapper under the obfuscated name used by the app.
package j.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public final class c_2 {
  public static ContextWrapper a(Context base) {
    return CalligraphyContextWrapper.wrap(base);
  }
}
