package gesture;

/** The favourites/history grid's gesture state as its page releases it (callback, target). */
public final class GestureTracker {
    public Object callback;
    public Object target;
}
