/*
 * Runs one of two delayed actions on a KindListFragment: id 0 moves the focus border onto the edit
 * list's first child, and any other id raises the soft keyboard for the search field.
 */
package app.vod.movies;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.soltalix.pages.vod.views.FocusBorderUtils;

public final class DelayedAction implements Runnable {
    public final int taskId;
    public final KindListFragment target;

    public DelayedAction(final KindListFragment target, final int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (taskId) {
            case 0: {
                final KindListFragment fragment = target;
                FocusBorderUtils focusBorderUtils = fragment.focusBorder;
                if (focusBorderUtils != null) {
                    // Skipped when no focus border exists; getChildAt(0) gives null while the list
                    // has no children.
                    focusBorderUtils.exec(fragment.editRecycler.getChildAt(0));
                }
                break;
            }
            default: {
                // Takes the InputMethodManager from the search field's own context rather than
                // from the host activity.
                KindListFragment target = this.target;
                ((InputMethodManager) target.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target.searchInput, 0);
                break;
            }

        }
    }
}
