package u9;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified Disposable (the name the fields use) */
public interface b_2 extends Disposable {
}
