package c4;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * The minified name of androidx.sqlite.SQLiteConnection used by the Room-generated DAO code.
 * It wraps the connection Room hands to a DAO block (see com.bumptech.glide.d_2.x), so that the
 * statements it prepares answer to the minified and invented statement names as well.
 */
public class a_2 implements SQLiteConnection, sqlite.DbConnection, sql.SqlConnection {
    private final SQLiteConnection connection;

    private a_2(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static a_2 of(SQLiteConnection connection) {
        return connection instanceof a_2 ? (a_2) connection : new a_2(connection);
    }

    /** A block for Room that hands it the connection under this name. */
    public static <R> Function1<SQLiteConnection, R> wrap(Function1<? super a_2, ? extends R> block) {
        return connection -> block.invoke(of(connection));
    }

    /** prepare(String) */
    public c P(String sql) {
        return prepare(sql);
    }

    @Override
    public c prepare(String sql) {
        return c.of(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
