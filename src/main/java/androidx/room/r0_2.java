/*
 * Adapts a set of DAO database calls to a single Function1. The kind is chosen at construction and
 * names one static DAO method. That method receives the argument cast to c4.a_2, and its return
 * value is passed back.
 */
package androidx.room;

import com.soltalix.db.daos.LiveInfoObjectDao_Impl;
import com.soltalix.db.daos.LiveKindObjDao_Impl;
import com.soltalix.db.daos.VodMovieDao_Impl;
import com.soltalix.db.daos.VodMoviePageDao_Impl;
import com.soltalix.db.daos.VodMovieUrlDao_Impl;

import kotlin.jvm.functions.Function1;

/** R8-merged no-capture DAO lambdas passed to the database; the kind selects the call. */
public final class r0_2 implements Function1<Object, Object> {
    private final int kind;

    public r0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        // The argument must be a c4.a_2, or the cast throws ClassCastException before the kind is
        // checked.
        c4.a_2 connection = (c4.a_2) param;
        switch (kind) {
            case 12:
                return LiveInfoObjectDao_Impl.doDelete(connection);
            case 13:
                return LiveKindObjDao_Impl.doDelete(connection);
            case 14:
                return LiveKindObjDao_Impl.doQueryCount(connection);
            case 18:
                return VodMovieDao_Impl.runDeleteAll(connection);
            case 19:
                return VodMovieDao_Impl.readCount(connection);
            case 21:
                return VodMoviePageDao_Impl.runDelete(connection);
            case 22:
                return VodMovieUrlDao_Impl.callDelete(connection);
            default:
                // Kinds outside the listed set fail when invoked, not at construction.
                throw new IllegalArgumentException("r0_2 kind " + kind);
        }
    }
}
