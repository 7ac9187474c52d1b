package t9;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified ObservableOnSubscribe: the app writes subscribe(t9.c), RxJava calls subscribe(ObservableEmitter) */
public interface d_2 extends ObservableOnSubscribe<Object> {
    void subscribe(c emitter) throws Throwable;

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
        subscribe(new aa.b_2(emitter));
    }
}
