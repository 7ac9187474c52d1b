package w9;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
public interface Action extends io.reactivex.rxjava3.functions.Action {
}
