/*
 * Shows a list of strings as menu items, capped at itemCount entries and built with
 * ItemAdapter.inflate and the three listener fields. It stores its list when attached, and
 * addRvItemListener adds a listener at most once and records the new listener count. refresh
 * redraws all items after items or itemCount change.
 */
package movies;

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
public class LanguageAdapter extends ItemAdapter<LanguageViewHolder> {
    public d_2 clickHelper;
    public PageKeyListener keyListener;
    public z2_2 focusHelper;
    public ArrayList selectedItems;
    public Object data;
    public List<String> items;
    public int itemCount;
    public int listenerCount;

    public void addRvItemListener(ItemClickListener listener) {
        // A listener already present is skipped, and listenerCount then stays as it was.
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
        // Stored so that ItemAdapter.selectPosition can reach the list.
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // Shows the smaller of itemCount and the list size. itemCount 3 with 5 strings shows 3,
        // itemCount 8 with 5 strings shows 5, and itemCount left at its default of 0 shows
        // nothing.
        return items == null ? 0 : Math.min(itemCount, items.size());
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(inflate(parent, R.layout.language_menu_item, clickHelper, keyListener, focusHelper));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.text.setText(items.get(position));
    }
}
