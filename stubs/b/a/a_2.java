// Adapter: dagger.internal.Factory under the obfuscated name used by the app.
package b.a;

public interface a_2<T> extends dagger.internal.Factory<T> {
}
