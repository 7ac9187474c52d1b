package a4;

import androidx.room.util.TableInfo;

/** The minified name of androidx.room.util.TableInfo.Column, with its constructor's argument order. */
public final class j_2 {
    final TableInfo.Column column;

    public j_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
