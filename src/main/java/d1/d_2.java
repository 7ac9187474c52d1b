/*
 * Forwards i(statement, name) to Room's getColumnIndexOrThrow, so a missing column throws instead
 * of returning a negative index.
 */
package d1;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** The minified name of androidx.room.util.SQLiteStatementUtil: i = getColumnIndexOrThrow. */
public final class d_2 {
    private d_2() {
    }

    public static int i(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
