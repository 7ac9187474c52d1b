package recycler;

/** The lists' item listener (listeners.ItemClickListener) under the import MovieItemListener names. */
public interface ItemClickListener extends listeners.ItemClickListener {
}
