package app.live2;

/** A load that found no items (the VOD list/search pages show their empty state on it). */
public class EmptyResult extends Exception {
    public EmptyResult() {
        super("no results");
    }
}
