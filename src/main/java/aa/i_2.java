package aa;

import io.reactivex.rxjava3.core.Observable;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified ObservableEmpty: a = Observable.empty() */
public final class i_2 {
    public static final t9.b_2 a = new t9.b_2(Observable.empty());

    private i_2() {
    }
}
