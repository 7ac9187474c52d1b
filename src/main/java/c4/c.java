/*
 * Wraps an androidx SQLiteStatement and forwards each call to it, so one object meets both the
 * androidx interface and the app's other statement interfaces. Instances come only from of, which
 * returns an existing wrapper as it is, so wrappers never nest. The short methods e, b, A, L, G
 * and j go through this class's public bind, step and read methods rather than straight to the
 * inner statement. getString is a second name for getText. Closing the wrapper closes the wrapped
 * statement.
 */
package c4;

import androidx.sqlite.SQLiteStatement;

/**
 * The minified name of androidx.sqlite.SQLiteStatement used by the Room-generated DAO code:
 * e = bindLong, b = bindNull, A = bindText, L = step, G = isNull, j = getText.
 * It wraps a real statement and also answers to the invented statement names.
 */
public class c implements SQLiteStatement, sqlite.DbStatement, sqlite.SQLiteStatement, sql.SqlStatement {
    /**
     * Every binding, stepping and reading call ends on this statement.
     */
    private final SQLiteStatement statement;

    private c(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * A statement that is already a c is returned unchanged, so wrapping twice adds no layer; any
     * other statement gets a new wrapper.
     */
    public static c of(SQLiteStatement statement) {
        return statement instanceof c ? (c) statement : new c(statement);
    }

    /**
     * Like bindLong, bind indices start at 1 here, while column reads such as getText start at 0,
     * as in androidx.sqlite.
     */
    public void e(int index, long value) {
        bindLong(index, value);
    }

    public void b(int index) {
        bindNull(index);
    }

    public void A(int index, String value) {
        bindText(index, value);
    }

    /**
     * Moves one row forward through step and returns true while a row is available, so DAO loops
     * call it until it returns false.
     */
    public boolean L() {
        return step();
    }

    public boolean G(int index) {
        return isNull(index);
    }

    public String j(int index) {
        return getText(index);
    }

    /**
     * Gives the same result as getText, for callers that use the other interface's name.
     */
    @Override
    public String getString(int index) {
        return getText(index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    /**
     * reset rewinds the statement so it can be stepped again, and it keeps bound values;
     * clearBindings drops them separately.
     */
    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
