package reactive;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
public interface ObservableSource extends io.reactivex.rxjava3.core.ObservableOnSubscribe<Object> {
    void subscribe(Emitter emitter) throws Throwable;

    @Override
    default void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter) throws Throwable {
        subscribe(new observable.ObservableEmitter(emitter));
    }
}
