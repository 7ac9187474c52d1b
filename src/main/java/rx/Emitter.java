package rx;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** the emitter a rx.ObservableSource gets (a rxinternal.ObservableEmitter) */
public interface Emitter {
}
