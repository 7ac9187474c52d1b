package reactive;

import io.reactivex.rxjava3.core.Observable;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
public final class BaseObservable {
    private BaseObservable() {
    }

    public static <T> Observable<T> just(T value) {
        return Observable.just(value);
    }
}
