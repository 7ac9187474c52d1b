package movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import home.PageKeyListener;
import listeners.ItemClickListener;
import zzl.hotvip.tv.R;

/** A popup menu of texts (item layout language_menu_item), e.g. the fav/history page's delete menu. */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public d_2 clickHelper;
    public PageKeyListener keyListener;
    public z2_2 focusHelper;
    public ArrayList selectedItems;
    public Object data;
    public RecyclerView recyclerView;
    public List<String> items;
    public int itemCount;
    public List<ItemClickListener> listeners = new ArrayList<>();
    public int listenerCount;
    public int position;

    public void addRvItemListener(ItemClickListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenerCount = listeners.size();
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : Math.min(itemCount, items.size());
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_menu_item, parent, false);
        view.setFocusable(true);
        view.setOnClickListener(clickHelper);
        view.setOnKeyListener(keyListener);
        view.setOnFocusChangeListener(focusHelper);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.text.setText(items.get(position));
    }
}
