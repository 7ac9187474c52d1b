/*
 * Moves focus to one row of a list once that row can be found. The run method uses kind to decide
 * how to cast target. For the home page it asks the top-row adapter to select the position. For
 * the four list adapters it looks up the holder at the position in the adapter's RecyclerView and
 * focuses its item view. Any other kind does nothing.
 */
package tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import home.HomePageExFragment;
import home.PageKeyListener;
import movies.AppListAdapter;
import movies.DownListAdapter;
import movies.HomePageSetAdapter;
import movies.HomeUpAdapter;

/** Posted after a list scrolled to position: gives the item there the focus (kind names the list, target its owner). */
public final class PositionTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public PositionTask(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // the search button's DOWN key: into the home page's top row
                HomePageExFragment homePage = (HomePageExFragment) ((PageKeyListener) target).target;
                // The listener's target may be null, and the selection is then skipped.
                if (homePage != null) {
                    homePage.upAdapter.selectPosition(position);
                }
                break;
            case 9:
                focusItem(((AppListAdapter) target).recyclerView);
                break;
            case 11:
                focusItem(((DownListAdapter) target).recyclerView);
                break;
            case 12:
                focusItem(((HomePageSetAdapter) target).recyclerView);
                break;
            case 15:
                focusItem(((HomeUpAdapter) target).recyclerView);
                break;
        }
    }

    private void focusItem(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // This returns null while the row at position is not laid out, so focus is only requested
        // once a holder exists.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            View view = holder.itemView;
            view.requestFocus();
        }
    }
}
