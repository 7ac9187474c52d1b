package t6;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** The minified name of androidx.sqlite.SQLite: q(sql, connection) = execSQL(connection, sql). */
public final class a_2 {
    private a_2() {
    }

    public static void q(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }
}
