// Stand-in for room-rxjava3 2.7.0 (androidx.room:room-rxjava3, not in this build's dependencies): RxRoom.createSingle,
// the one member the DAO code calls. As in the library, the block runs on subscription through performBlocking and a
// null result ends the Single with EmptyResultSetException.
package androidx.room.rxjava3;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<? super SQLiteConnection, ? extends T> block) {
        return Single.create(emitter -> {
            if (emitter.isDisposed()) {
                return;
            }
            T result = DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
            if (result == null) {
                emitter.tryOnError(new EmptyResultSetException("Query returned empty result set."));
            } else {
                emitter.onSuccess(result);
            }
        });
    }
}
