package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
public final class SchedulerHolder {
    public static final Scheduler background = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private SchedulerHolder() {
    }
}
