package navigation;

/** A list adapter that a page moves focus into and out of (MoviesPageFragment, FavHistoryMoviesPage). */
public interface PageNavigator extends recycler.PageNavigator {
    /** Called when focus leaves the list: drops the focused-item highlight. */
    void releaseFocus();

    /** The FavHistory pages' name for releaseFocus(). */
    default void onFocusLeave() {
        releaseFocus();
    }
}
