package observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** ObservableEmpty (Observable.empty()), with the 3-callback doOnEach the first commit calls on it */
public class EmptyObservable extends Observable<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    public Observable<Object> doOnEach(Consumer<Object> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return doOnNext(onNext).doOnError(onError).doOnComplete(onComplete);
    }
}
