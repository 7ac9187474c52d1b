package sqlite;

/** An invented name of androidx.sqlite.SQLiteStatement used by the DAO code (implemented by c4.c). */
public interface SQLiteStatement extends androidx.sqlite.SQLiteStatement {
}
