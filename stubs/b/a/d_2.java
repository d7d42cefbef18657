// Adapter: dagger.internal.ScopedProvider under the obfuscated name used by the app.
package b.a;

import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

public final class d_2 {
  public static <T> e.a.a_2<T> a(Factory<T> factory) {
    return ScopedProvider.create(factory)::get;
  }
}
