package movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listeners.ItemClickListener;

/** What the movies and home lists share: the item listeners, the list view, the focused and selected item. */
public abstract class ItemAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public ArrayList<ItemClickListener> listeners = new ArrayList<>();
    public RecyclerView recyclerView;
    // position: the item that last had focus; selectedPosition: the item last clicked or left by a key
    public int position;
    public int selectedPosition;

    public void addListener(ItemClickListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void delListener(ItemClickListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Keeps position and focuses its item once the caller is done: LayoutFocusTask lets the focus into the list only
     * after this call. Ignored when out of range.
     */
    public void selectPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        this.position = position;
        RecyclerView list = recyclerView;
        if (list != null) {
            list.post(() -> ItemFocusTask.focusItem(list, position));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** An item view of layout: focusable, with the click, key and focus listeners. */
    protected static View inflate(ViewGroup parent, int layout, View.OnClickListener click, View.OnKeyListener key,
            View.OnFocusChangeListener focus) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        view.setFocusable(true);
        view.setOnClickListener(click);
        view.setOnKeyListener(key);
        view.setOnFocusChangeListener(focus);
        return view;
    }
}
