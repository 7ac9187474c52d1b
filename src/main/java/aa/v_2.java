package aa;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified ObservableTimer: one 0L after delay ms */
public final class v_2 extends t9.b_2 {
    public v_2(long delay, ca.e_2 scheduler) {
        super(Observable.timer(delay, TimeUnit.MILLISECONDS, scheduler.scheduler));
    }
}
