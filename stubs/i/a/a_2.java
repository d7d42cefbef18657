// Adapter: the app's logger (debug, info, warn, error) handing on to android.util.Log, under the obfuscated name used by the app.
package i.a;

import android.util.Log;

public final class a_2 {
  private static final String TAG = "MovieAddict";

  public static void a(String message, Object... args) {
    Log.d(TAG, format(message, args), error(args));
  }

  public static void b(String message, Object... args) {
    Log.i(TAG, format(message, args), error(args));
  }

  public static void c(String message, Object... args) {
    Log.w(TAG, format(message, args), error(args));
  }

  public static void d(String message, Object... args) {
    Log.e(TAG, format(message, args), error(args));
  }

  private static String format(String message, Object[] args) {
    return args.length > 0 && message.contains("%") ? String.format(message, args) : message;
  }

  private static Throwable error(Object[] args) {
    for (Object arg : args) {
      if (arg instanceof Throwable) {
        return (Throwable) arg;
      }
    }
    return null;
  }
}
