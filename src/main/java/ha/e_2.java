package ha;

import io.reactivex.rxjava3.schedulers.Schedulers;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified Schedulers: a = computation (timers), b = io (DB), c_2 = new thread (network) */
public final class e_2 {
    public static final ca.e_2 a = new ca.e_2(Schedulers.computation());
    public static final ca.e_2 b = new ca.e_2(Schedulers.io());
    public static final ca.e_2 c_2 = new ca.e_2(Schedulers.newThread());

    private e_2() {
    }
}
