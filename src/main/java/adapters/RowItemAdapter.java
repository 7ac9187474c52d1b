package adapters;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemClickListener;

/**
 * On-screen keyboard list with one item listener; PageKeyListener forwards its items' keys to listener.
 * Only the members PageKeyListener reads: no page of the app builds this keyboard (the search page uses an EditText).
 */
public abstract class RowItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ItemClickListener listener;
    public RecyclerView recyclerView;
}
