package sqlite;

/** An invented name of androidx.sqlite.SQLiteStatement used by the DAO code (implemented by c4.c). */
public interface DbStatement extends androidx.sqlite.SQLiteStatement {
    /** bindText */
    default void bindString(int index, String value) {
        bindText(index, value);
    }

    /** getText */
    default String getString(int index) {
        return getText(index);
    }
}
