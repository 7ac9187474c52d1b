/*
 * Turns item events from the two kind lists into grid reloads and focus moves. Selection and click
 * both go to onPageChanged, which updates the adapter's picked position and schedules handler
 * message 2 after 100 ms. Removing the pending message first means fast scrolling reloads only for
 * the last item. Arrow keys hand the focus to the search icon, "All", the other list or the grid.
 * The receiving list's listener gets keepFocus, so landing on its picked item does not count as a
 * new pick.
 */
package app.vod.movies;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import focus.FocusUtils;
import listeners.ItemClickListener;
import movies.KindAdapter;

/**
 * Item events of the VOD page's kind lists: kind 0 the category's kinds (left), kind 1 the years / filters (right,
 * "All" above them). Picking another kind reloads the grid (handler message 2); keys move the focus between the
 * search icon, the two lists, "All" and the grid.
 */
public class PageListener implements ItemClickListener {
    public final int kind;
    /**
     * While false, focus and clicks still move the border but never reload.
     */
    public boolean enabled;
    public MoviesPageFragment vodPage;
    // the focus border shows again on the next item focused
    public boolean focusBorderPending;
    // the next item focused is the kind in use already: no reload
    public boolean keepFocus;

    public PageListener(int kind) {
        this.kind = kind;
    }

    private KindAdapter adapter() {
        return kind == 0 ? vodPage.leftAdapter : vodPage.rightAdapter;
    }

    /** The kind at position is picked: the grid reloads with it. */
    public void onPageChanged(int position) {
        MoviesPageFragment page = vodPage;
        if (page == null || !enabled) {
            return;
        }
        KindAdapter adapter = adapter();
        // keepFocus is used up by the first selection after a key move, and selectedPosition stays
        // as it was.
        if (keepFocus) {
            keepFocus = false;
            return;
        }
        // On the right list, a pick at the same position still reloads while yearAllView carries a
        // tag. For example, with "All" chosen, focusing the year already marked reloads with that
        // year.
        if (adapter.selectedPosition == position && (kind == 0 || page.yearAllView.getTag() == null)) {
            return;
        }
        adapter.selectedPosition = position;
        if (kind == 1) {
            page.yearAllView.setTag(null);
        }
        // Drops any reload still waiting, so picks less than 100 ms apart collapse into one.
        page.handler.removeMessages(2);
        FocusUtils.sendMessageDelayed(page.handler, 2, 100L);
    }

    @Override
    public void onItemClick(View view, int position) {
        onItemSelected(view, position);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onItemSelected(View view, int position) {
        MoviesPageFragment page = vodPage;
        if (page == null) {
            return;
        }
        if (page.focusBorder != null) {
            // The border is shown again once after focusBorderPending was set, and then follows
            // every focused item.
            if (focusBorderPending) {
                focusBorderPending = false;
                page.focusBorder.setVisibility(true);
            }
            page.focusBorder.exec(view);
        }
        onPageChanged(position);
    }

    @Override
    public void onItemKeyCode(View view, int keyCode, KeyEvent event, int position) {
        MoviesPageFragment page = vodPage;
        if (page == null) {
            return;
        }
        KindAdapter adapter = adapter();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up leaves the list only from its first item.
                if (position != 0) {
                    return;
                }
                MoviesPageFragment.blockFocus(page, kind == 0 ? page.leftRoot : page.rightRoot,
                        kind == 0 ? page.leftList : page.rightList, adapter);
                adapter.markKind(adapter.selectedPosition);
                if (kind == 0) {
                    MoviesPageFragment.setSearchMode(page, true);
                } else {
                    FocusUtils.focusView(page.yearAllView, true, true);
                    page.yearAllView.setTextColor(Color.WHITE);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (kind == 0) {
                    MoviesPageFragment.blockFocus(page, page.leftRoot, page.leftList, adapter);
                    adapter.markKind(adapter.selectedPosition);
                    // From the left list, focus goes to "All" when it carries the tag or the right
                    // list is empty. Otherwise it goes to the right list's picked item, with
                    // keepFocus set so no reload follows.
                    if (page.yearAllView.getTag() != null || page.rightAdapter.getItemCount() == 0) {
                        FocusUtils.focusView(page.yearAllView, true, true);
                        page.yearAllView.setTextColor(Color.WHITE);
                    } else {
                        page.rightListener.keepFocus = true;
                        MoviesPageFragment.restoreFocus(page.rightRoot, page.rightAdapter);
                        page.rightAdapter.unmarkKind(page.rightAdapter.selectedPosition);
                    }
                } else if (page.centerAdapter.getItemCount() > 0) {
                    // The right list hands focus to the grid only when the grid has items.
                    MoviesPageFragment.blockFocus(page, page.rightRoot, page.rightList, adapter);
                    adapter.markKind(adapter.selectedPosition);
                    MoviesPageFragment.restoreFocus(page.centerRoot, page.centerAdapter);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (kind == 1) {
                    MoviesPageFragment.blockFocus(page, page.rightRoot, page.rightList, adapter);
                    // The right list's pick is marked only while "All" carries no tag.
                    if (page.yearAllView.getTag() == null) {
                        adapter.markKind(adapter.selectedPosition);
                    }
                    page.leftListener.keepFocus = true;
                    MoviesPageFragment.restoreFocus(page.leftRoot, page.leftAdapter);
                    page.leftAdapter.unmarkKind(page.leftAdapter.selectedPosition);
                }
                break;
        }
    }
}
