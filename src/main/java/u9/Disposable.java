package u9;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified Disposable: b() = dispose(), e() = isDisposed() */
public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
    default void b() {
        dispose();
    }

    default boolean e() {
        return isDisposed();
    }
}
