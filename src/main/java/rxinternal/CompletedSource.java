package rxinternal;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** INSTANCE = Observable.empty(), as an rx.Completion */
public final class CompletedSource {
    public static final rx.Completion INSTANCE = new rx.Completion(io.reactivex.rxjava3.core.Observable.empty());

    private CompletedSource() {
    }
}
