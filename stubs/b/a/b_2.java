// Adapter: dagger.internal.MembersInjectors.noOp under the obfuscated name used by the app.
package b.a;

public final class b_2 {
  public static <T> b.a_2<T> a() {
    return instance -> { };
  }
}
