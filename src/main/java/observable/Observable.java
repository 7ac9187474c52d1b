package observable;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** ObservableCreate (Observable.create) */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Observable extends io.reactivex.rxjava3.core.Observable<Object> {
    public final ObservableOnSubscribe source;

    public Observable(ObservableOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.create(source).subscribe(observer);
    }
}
