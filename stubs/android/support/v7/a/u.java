// Adapter: AppCompatActivity under the obfuscated name used by the app.
package android.support.v7.a;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class u extends AppCompatActivity {
  /** setSupportActionBar. */
  public void a(Toolbar toolbar) {
    setSupportActionBar(toolbar);
  }

  /** getSupportActionBar, wrapped. */
  public a_2 g() {
    return new a_2(getSupportActionBar());
  }
}
