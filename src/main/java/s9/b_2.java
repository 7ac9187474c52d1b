package s9;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified AndroidSchedulers: a() = mainThread() */
public final class b_2 {
    private b_2() {
    }

    public static ca.e_2 a() {
        return new ca.e_2(AndroidSchedulers.mainThread());
    }
}
