package movies;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted on a list once it can take focus again: kind 1 focuses the item at position (the list's selected item when
 * position is -1), kind 0 marks the item at position as the list's selection while the focus is elsewhere.
 */
public final class ItemFocusTask implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public ItemFocusTask(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof UrlBody) {
            UrlBody urlBody = (UrlBody) target;
            if (kind == 0) {
                urlBody.markItem(position);
            } else {
                urlBody.selectPosition(position >= 0 ? position : urlBody.selectedPosition);
            }
        } else if (target instanceof MovieAdapter) {
            MovieAdapter movieAdapter = (MovieAdapter) target;
            movieAdapter.selectPosition(position >= 0 ? position : movieAdapter.selectedPosition);
        } else if (target instanceof KindAdapter) {
            KindAdapter kindAdapter = (KindAdapter) target;
            if (kind == 0) {
                kindAdapter.markKind(position);
            } else {
                kindAdapter.requestItemFocus(position >= 0 ? position : kindAdapter.selectedPosition);
            }
        }
    }

    /** Gives the item at position the focus; scrolls to it first when it is not laid out yet. */
    public static void focusItem(RecyclerView recyclerView, int position) {
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            View view = holder.itemView;
            view.requestFocus();
            return;
        }
        recyclerView.scrollToPosition(position);
        recyclerView.post(() -> {
            RecyclerView.ViewHolder laidOut = recyclerView.findViewHolderForAdapterPosition(position);
            if (laidOut != null) {
                laidOut.itemView.requestFocus();
            }
        });
    }
}
