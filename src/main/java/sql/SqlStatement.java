package sql;

/** An invented name of androidx.sqlite.SQLiteStatement used by the DAO code (implemented by c4.c). */
public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
    /** getText */
    default String getString(int index) {
        return getText(index);
    }
}
