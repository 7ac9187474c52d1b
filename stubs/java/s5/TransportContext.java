package s5;

/*
 * Stand-in for Google datatransport's TransportContext under its minified name, with the fields that the R8-merged
 * app.vod.movies.PlaybackRecordTask reads in its datatransport role (which nothing in this app calls).
 */
public final class TransportContext {
    /** the backend name */
    public String a;
    /** the priority */
    public Enum<?> c;
}
