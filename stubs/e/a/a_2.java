// Adapter: javax.inject.Provider under the obfuscated name used by the app.
package e.a;

public interface a_2<T> extends javax.inject.Provider<T> {
}
