// Adapter: support-v4's TaskStackBuilder under the obfuscated name used by the app.
package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class dc {
  private final TaskStackBuilder builder;

  private dc(TaskStackBuilder builder) {
    this.builder = builder;
  }

  public static dc a(Context context) {
    return new dc(TaskStackBuilder.create(context));
  }

  public dc a(Class<?> activity) {
    builder.addParentStack(activity);
    return this;
  }

  public dc a(Intent intent) {
    builder.addNextIntent(intent);
    return this;
  }

  public PendingIntent a(int requestCode, int flags) {
    return builder.getPendingIntent(requestCode, flags);
  }
}
