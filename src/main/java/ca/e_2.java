package ca;

import io.reactivex.rxjava3.core.Scheduler;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified Scheduler: holds the real one */
public final class e_2 {
    public final Scheduler scheduler;

    public e_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
