package rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** an Observable under the first commit's names: runOn = subscribeOn, withHandlers = doOnNext/doOnError/doOnComplete, start = subscribe() */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Completion {
    public final Observable observable;

    public Completion(Observable observable) {
        this.observable = observable;
    }

    public Completion runOn(Scheduler scheduler) {
        return new Completion(observable.subscribeOn(scheduler));
    }

    public Completion withHandlers(Consumer onNext, Consumer onError, Action onComplete) {
        return new Completion(observable.doOnNext(onNext).doOnError(onError).doOnComplete(onComplete));
    }

    public io.reactivex.rxjava3.disposables.Disposable start() {
        return observable.subscribe(value -> { }, error -> { });
    }
}
