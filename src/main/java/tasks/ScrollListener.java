package tasks;

/**
 * A page's touch hook as MainActivity lists it (regMainTouchListener); touch.MainTouchListener,
 * which com.soltalix.base.FragmentTouchListener implements, is the same hook.
 */
public interface ScrollListener {
}
