// Adapter: Calligraphy's CalligraphyTypefaceSpan under the obfuscated name used by the app.
package j.a.a.a;

import android.graphics.Typeface;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;

public class j_2 extends CalligraphyTypefaceSpan {
  public j_2(Typeface typeface) {
    super(typeface);
  }
}
