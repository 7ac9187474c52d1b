package z9;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified LambdaObserver: what the t9.b_2 subscribe calls return, a u9.b_2 over the real Disposable */
public final class a_2 implements u9.b_2 {
    public final io.reactivex.rxjava3.disposables.Disposable disposable;

    public a_2(io.reactivex.rxjava3.disposables.Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
