package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listeners.ItemClickListener;

/**
 * On-screen keyboard list with several item listeners; PageKeyListener forwards its items' keys to each.
 * Only the members PageKeyListener reads: no page of the app builds this keyboard (the search page uses an EditText).
 */
public abstract class RowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ItemClickListener> listeners = new ArrayList<>();
    public RecyclerView recyclerView;
}
