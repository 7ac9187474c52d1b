package rxops;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** observable.EmptyObservable under this name */
public final class EmptyObservable extends observable.EmptyObservable {
    public static final EmptyObservable INSTANCE = new EmptyObservable();
}
