package mainthread;

import io.reactivex.rxjava3.core.Scheduler;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }
}
