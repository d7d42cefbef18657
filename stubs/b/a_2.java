// Adapter: dagger.MembersInjector under the obfuscated name used by the app.
package b;

public interface a_2<T> extends dagger.MembersInjector<T> {
}
