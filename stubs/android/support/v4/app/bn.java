// Adapter: NotificationCompat.Builder under the obfuscated name used by the app.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class bn extends NotificationCompat.Builder {
  public bn(Context context) {
    super(context);
  }

  public bn a(long when) {
    setWhen(when);
    return this;
  }

  public bn a(int icon) {
    setSmallIcon(icon);
    return this;
  }

  public bn a(Bitmap icon) {
    setLargeIcon(icon);
    return this;
  }

  public bn a(CharSequence title) {
    setContentTitle(title);
    return this;
  }

  public bn b(CharSequence text) {
    setContentText(text);
    return this;
  }

  public bn c(CharSequence ticker) {
    setTicker(ticker);
    return this;
  }

  public bn a(PendingIntent intent) {
    setContentIntent(intent);
    return this;
  }

  public bn a(boolean autoCancel) {
    setAutoCancel(autoCancel);
    return this;
  }

  public bn a(NotificationCompat.Style style) {
    setStyle(style);
    return this;
  }

  public Notification a() {
    return build();
  }
}
