package aa;

import io.reactivex.rxjava3.core.ObservableEmitter;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified ObservableCreate.CreateEmitter: d = onNext, a = onComplete, c = onError, e = isDisposed */
public final class b_2 implements t9.c {
    public final ObservableEmitter<Object> emitter;

    public b_2(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public void d(Object value) {
        emitter.onNext(value);
    }

    public void a() {
        emitter.onComplete();
    }

    public void c(Throwable error) {
        emitter.onError(error);
    }

    public boolean e() {
        return emitter.isDisposed();
    }
}
