// Adapter: Calligraphy's TypefaceUtils under the obfuscated name used by the app.
package j.a.a.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public final class q {
  public static Typeface a(AssetManager assets, String filePath) {
    return TypefaceUtils.load(assets, filePath);
  }
}
