/*
 * Holds a Room TableInfo, built either from j_2 columns and l_2 indices or by reading a table
 * through a connection with a. Equality, hash code and text all defer to that TableInfo, so a
 * schema built in code can be compared with the one read from the database.
 */
package a4;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The minified name of androidx.room.util.TableInfo: a(table, connection) = read(connection, table). */
public final class m_2 {
    private final TableInfo info;

    private m_2(TableInfo info) {
        this.info = info;
    }

    /**
     * Unwraps each j_2 column and l_2 index into Room's own types and keeps the map keys as given;
     * foreign keys pass through unchanged.
     */
    public m_2(String name, Map<String, j_2> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<l_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, j_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (l_2 index : indices) {
            realIndices.add(index.index);
        }
        info = new TableInfo(name, realColumns, foreignKeys, realIndices);
    }

    public static m_2 a(String table, SQLiteConnection connection) {
        return new m_2(TableInfo.read(connection, table));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof m_2 && info.equals(((m_2) obj).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
