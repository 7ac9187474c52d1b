package za;

import kotlin.jvm.functions.Function1;

/** The minified name of kotlin.jvm.functions.Function1: d = invoke. */
public interface l_2 extends Function1<Object, Object> {
    Object d(Object param);

    @Override
    default Object invoke(Object param) {
        return d(param);
    }
}
