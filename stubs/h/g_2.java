// Adapter: rx.Observable.Transformer under the obfuscated name used by the app.
package h;

public interface g_2<T, R> extends rx.Observable.Transformer<T, R> {
}
