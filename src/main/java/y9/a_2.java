package y9;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/* Stand-in under a minified RxJava 3 name (R8 renamed the library in the first commit): forwards to io.reactivex.rxjava3. */
/** minified internal Functions: b = EMPTY_ACTION, c = emptyConsumer() */
public final class a_2 {
    public static final Action b = Functions.EMPTY_ACTION;
    public static final EmptyConsumer c = new EmptyConsumer();

    private a_2() {
    }

    public static final class EmptyConsumer implements Consumer<Object>, k1.o_2 {
        @Override
        public void accept(Object o) {
        }
    }
}
