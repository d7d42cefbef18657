// Adapter: RxLifecycle's bindUntilEvent under the obfuscated name used by the app.
package com.b.a;

import h.g_2;

public final class f_2 {
  /** Ends the source stream once the lifecycle reaches the event. */
  public static <T, E> g_2<T, T> a(h.h.a_2<E> lifecycle, E event) {
    return source -> source.takeUntil(lifecycle.takeFirst(current -> current == event));
  }
}
