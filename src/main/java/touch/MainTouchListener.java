package touch;

/**
 * Marks a page's touch hook that MainActivity keeps in its list and feeds with touch events
 * (com.soltalix.base.FragmentTouchListener carries the page).
 */
public interface MainTouchListener extends tasks.ScrollListener {
}
