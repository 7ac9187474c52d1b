package k1;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** the type label the player's constructor gives the empty consumer (y9.a_2.c) */
public interface o_2 {
}
