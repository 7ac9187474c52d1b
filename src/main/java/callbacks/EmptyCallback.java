package callbacks;

/* Stand-in under an invented RxJava 3 name of the first commit (its humanizer named the minified library classes): forwards to io.reactivex.rxjava3. */
/** a Consumer (the first commit's label of the empty consumer) */
public interface EmptyCallback extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
