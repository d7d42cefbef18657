// Adapter: rx.subjects.BehaviorSubject under the obfuscated name used by the app.
package h.h;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class a_2<T> extends Observable<T> {
  private final BehaviorSubject<T> subject;

  private a_2(BehaviorSubject<T> subject) {
    super(subject::unsafeSubscribe);
    this.subject = subject;
  }

  public static <T> a_2<T> d() {
    return new a_2<>(BehaviorSubject.create());
  }

  public void a(T value) {
    subject.onNext(value);
  }
}
