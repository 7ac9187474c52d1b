package functions;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
public interface Function extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
