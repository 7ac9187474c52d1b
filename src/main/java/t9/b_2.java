package t9;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/**
 * minified Observable, as a holder of the real one: a = doOnNext/doOnError/doOnComplete, b = flatMap, d = map,
 * e = observeOn, k = subscribeOn, f/g/h = subscribe(), subscribe(onNext), subscribe(onNext, onError, onComplete); static c = just.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 {
    public final Observable observable;

    public b_2(Observable observable) {
        this.observable = observable;
    }

    public static b_2 c(Object value) {
        return new b_2(Observable.just(value));
    }

    /** the real Observable of a value a flatMap function returned (a t9.b_2 or an ObservableSource) */
    public static ObservableSource source(Object value) {
        return value instanceof b_2 ? ((b_2) value).observable : (ObservableSource) value;
    }

    public b_2 a(Object onNext, Object onError, Object onComplete) {
        Observable o = observable;
        if (onNext != null && onNext != Functions.emptyConsumer() && !(onNext instanceof k1.o_2))
            o = o.doOnNext((Consumer) onNext);
        if (onError != null && onError != Functions.emptyConsumer() && !(onError instanceof k1.o_2))
            o = o.doOnError((Consumer) onError);
        if (onComplete != null && onComplete != Functions.EMPTY_ACTION)
            o = o.doOnComplete((Action) onComplete);
        return new b_2(o);
    }

    public b_2 b(Function mapper) {
        return new b_2(observable.flatMap(v -> source(mapper.apply(v))));
    }

    public b_2 d(Function mapper) {
        return new b_2(observable.map(mapper));
    }

    public b_2 e(ca.e_2 scheduler) {
        return new b_2(observable.observeOn(scheduler.scheduler));
    }

    public b_2 k(ca.e_2 scheduler) {
        return new b_2(observable.subscribeOn(scheduler.scheduler));
    }

    public z9.a_2 f() {
        return new z9.a_2(observable.subscribe());
    }

    public z9.a_2 g(Consumer onNext) {
        return new z9.a_2(observable.subscribe(onNext));
    }

    public z9.a_2 h(Consumer onNext, Consumer onError, Action onComplete) {
        return new z9.a_2(observable.subscribe(onNext, onError, onComplete));
    }
}
