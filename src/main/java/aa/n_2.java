package aa;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified ObservableInterval: 0, 1, 2... every period ms after initialDelay ms */
public final class n_2 extends t9.b_2 {
    public n_2(long initialDelay, long period, ca.e_2 scheduler) {
        super(Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS, scheduler.scheduler));
    }
}
