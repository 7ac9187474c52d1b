package t9;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** an emitter handed to a t9.d_2 (minified ObservableEmitter); the app casts it to aa.b_2 */
public interface c {
}
