package viewsupport;

import java.util.WeakHashMap;

/** androidx.core.view.ViewCompat's class state as the minified code reads it (sViewPropertyAnimatorMap). */
public final class ViewRegistry {
    public static WeakHashMap viewMap = null;

    private ViewRegistry() {
    }
}
