/*
 * Wraps a Room TableInfo.Index built from name, uniqueness, columns and sort orders, for m_2 to
 * read.
 */
package a4;

import androidx.room.util.TableInfo;

import java.util.List;

/** The minified name of androidx.room.util.TableInfo.Index. */
public final class l_2 {
    final TableInfo.Index index;

    public l_2(String name, boolean unique, List<String> columns, List<String> orders) {
        index = new TableInfo.Index(name, unique, columns, orders);
    }
}
