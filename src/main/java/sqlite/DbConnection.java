package sqlite;

import androidx.sqlite.SQLiteConnection;

/** An invented name of androidx.sqlite.SQLiteConnection used by the DAO code (implemented by c4.a_2). */
public interface DbConnection extends SQLiteConnection {
    @Override
    DbStatement prepare(String sql);
}
