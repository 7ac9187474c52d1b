package androidx.room;

import androidx.sqlite.SQLiteStatement;

/** The minified name of androidx.room.EntityInsertAdapter, used raw; its bind takes the invented statement name. */
public abstract class d_2 extends EntityInsertAdapter<Object> {
    public abstract void bind(sqlite.SQLiteStatement statement, Object entity);

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bind(c4.c.of(statement), entity);
    }
}
