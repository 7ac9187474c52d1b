package com.bumptech.glide;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * R8 static-merge host; only the members the database layer calls:
 * x = androidx.room.util.DBUtil.performBlocking (the block receives the connection as c4.a_2),
 * k = DBUtil.dropFtsSyncTriggers,
 * z = AdaptScreenUtils.pt2Px (sizes of the 1080-high design).
 */
public final class d_2 {
    private d_2() {
    }

    public static <R> R x(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<? super c4.a_2, ? extends R> block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, c4.a_2.wrap(block));
    }

    public static void k(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    public static int z(float pt) {
        return com.soltalix.utils.AdaptScreenUtils.pt2Px(pt);
    }
}
