// Adapter: Calligraphy's CalligraphyConfig under the obfuscated name used by the app.
package j.a.a.a;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class a_2 {
  public static void a(CalligraphyConfig config) {
    CalligraphyConfig.initDefault(config);
  }
}
