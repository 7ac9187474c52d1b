package aa;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified ObservableCreate (Observable.create) */
public final class c extends t9.b_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public c(ObservableOnSubscribe source) {
        super(Observable.create(source));
    }
}
