package handlers;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** EMPTY = Functions.emptyConsumer() */
public final class DefaultCallbacks {
    public static final callbacks.EmptyCallback EMPTY = o -> {
    };

    private DefaultCallbacks() {
    }
}
