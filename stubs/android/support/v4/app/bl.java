// Adapter: NotificationCompat.BigPictureStyle under the obfuscated name used by the app.
package android.support.v4.app;

import android.graphics.Bitmap;

public class bl extends NotificationCompat.BigPictureStyle {
  public bl a(Bitmap picture) {
    bigPicture(picture);
    return this;
  }
}
