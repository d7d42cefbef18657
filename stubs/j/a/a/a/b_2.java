// Adapter: Calligraphy's CalligraphyConfig.Builder under the obfuscated name used by the app.
package j.a.a.a;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class b_2 extends CalligraphyConfig.Builder {
  public b_2 a(String defaultFontPath) {
    setDefaultFontPath(defaultFontPath);
    return this;
  }

  public b_2 a(int fontAttrId) {
    setFontAttrId(fontAttrId);
    return this;
  }

  public CalligraphyConfig a() {
    return build();
  }
}
