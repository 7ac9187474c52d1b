package observable;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
public class ObservableEmitter implements reactive.Emitter {
    public final io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter;

    public ObservableEmitter(io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    public void onNext(Object value) {
        emitter.onNext(value);
    }

    public void onComplete() {
        emitter.onComplete();
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
