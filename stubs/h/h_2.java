// Adapter: rx.Observer under the obfuscated name used by the app (a, a(Throwable), a(T) are onCompleted, onError, onNext).
package h;

public interface h_2<T> extends rx.Observer<T> {
  void a();

  void a(Throwable e);

  void a(T t);

  @Override default void onCompleted() {
    a();
  }

  @Override default void onError(Throwable e) {
    a(e);
  }

  @Override default void onNext(T t) {
    a(t);
  }
}
