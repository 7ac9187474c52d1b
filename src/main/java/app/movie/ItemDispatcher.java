/*
 * Stores four constructor arguments in untyped fields so a later callback can pass them on. accept
 * casts its argument and calls its a method with the n0_2 item's a and b fields, the router, the
 * holder and kind. d passes kind, both c1.l0_2 values and the l1.a_2 value to the listener's q
 * method. The two constructors put different types into the same fields, so only the callback that
 * matches the constructor used casts without a ClassCastException.
 */
package app.movie;

import app.movie.b0_2;
import app.movie.n0_2;
import app.movie.o0_2;
import app.movie.w_2;

public final class ItemDispatcher implements
        f1.e_2,
        f1.j_2 {
    public final Object source;
    public final int kind;
    public final Object extra;
    public final Object extra2;

    public ItemDispatcher(n0_2 itemInfo, w_2 rvRouter,
                          b0_2 createdHolder, int type) {
        this.source = itemInfo;
        this.extra = rvRouter;
        this.extra2 = createdHolder;
        this.kind = type;
    }

    @Override
    public void accept(Object obj) {
        o0_2 na1024VHRecyclerCursorAdapter = (o0_2) obj;
        n0_2 item = (n0_2) source;
        int count = item.a;
        w_2 rvRouter = (w_2) extra;
        b0_2 viewHolder = (b0_2) extra2;
        na1024VHRecyclerCursorAdapter.a(count, item.b, rvRouter, viewHolder, kind);
    }

    public ItemDispatcher(int i, c1.l0_2 pool,
                          c1.l0_2 pool2, l1.a_2 loopThreads) {
        this.source = loopThreads;
        this.kind = i;
        this.extra = pool;
        this.extra2 = pool2;
    }

    @Override
    public void d(Object listener) {
        final l1.b_2 eventDispatcher = (l1.b_2) listener;
        final l1.a_2 loopThreads = (l1.a_2) source;
        // getClass makes this throw a NullPointerException when the listener is null, before any
        // field is read.
        eventDispatcher.getClass();
        c1.l0_2 poolTickParams = (c1.l0_2) extra;
        c1.l0_2 threadParams = (c1.l0_2) extra2;
        eventDispatcher.q(kind, poolTickParams, threadParams, loopThreads);
    }
}
