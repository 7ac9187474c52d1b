package recycler;

/** A list adapter whose selected item a page can focus again (LayoutFocusTask). */
public interface PageNavigator {
    /** Focuses and remembers the item at position. */
    void selectPosition(int position);

    /** The item last selected, or -1. */
    int getSelectedPosition();
}
