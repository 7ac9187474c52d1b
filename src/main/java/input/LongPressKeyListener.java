package input;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemClickListener;
import movies.ContentMovieAdapter;

/** Long press (held OK key or touch) on an item of a list: kind 4, the fav/history grid, opens its item menu. */
public final class LongPressKeyListener implements View.OnLongClickListener {
    public final int kind;
    public Object target;

    public LongPressKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (kind == 4 && target != null) {
            ContentMovieAdapter adapter = (ContentMovieAdapter) target;
            RecyclerView recyclerView = adapter.recyclerView;
            if (recyclerView == null || adapter.listeners == null) {
                return false;
            }
            int position = recyclerView.getChildAdapterPosition(view);
            adapter.selectedPosition = position;
            for (ItemClickListener l : adapter.listeners) {
                l.onItemLongClick(view, position);
            }
            return true;
        }
        return false;
    }
}
