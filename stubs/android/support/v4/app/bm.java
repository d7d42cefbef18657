// Adapter: NotificationCompat.BigTextStyle under the obfuscated name used by the app.
package android.support.v4.app;

public class bm extends NotificationCompat.BigTextStyle {
  public bm a(CharSequence text) {
    bigText(text);
    return this;
  }
}
