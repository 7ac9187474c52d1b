package z5;

/* Stand-in for Google datatransport's SQLiteEventStore.Function under its minified name: a step run on the database. */
public interface e_2 {
    Object apply(Object database);
}
