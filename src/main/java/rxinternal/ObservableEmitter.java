package rxinternal;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** observable.ObservableEmitter under this name, the emitter a rx.ObservableSource gets */
public final class ObservableEmitter extends observable.ObservableEmitter implements rx.Emitter {
    public ObservableEmitter(io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter) {
        super(emitter);
    }
}
