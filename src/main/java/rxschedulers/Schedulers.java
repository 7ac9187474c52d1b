package rxschedulers;

import io.reactivex.rxjava3.core.Scheduler;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** b = io (DB), c_2 = new thread (network) */
public final class Schedulers {
    public static final Scheduler b = io.reactivex.rxjava3.schedulers.Schedulers.io();
    public static final Scheduler c_2 = io.reactivex.rxjava3.schedulers.Schedulers.newThread();

    private Schedulers() {
    }
}
