/*
 * Keeps a list of VodKind items plus two positions beyond ItemAdapter's. markedPosition is drawn
 * in markedColor; focusedPosition takes focus as soon as its item is bound. markKind and
 * unmarkKind repaint only the item views now laid out and rely on onBindViewHolder to apply
 * markedPosition to views bound later. requestItemFocus records its target and asks
 * ItemFocusTask.focusItem to focus it, and releaseFocus forgets it. release cuts the links between
 * the adapter, its listeners and the list.
 */
package movies;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodKind;
import com.soltalix.utils.AppMain;

import java.util.List;

import home.PageKeyListener;
import navigation.PageNavigator;
import zzl.hotvip.tv.R;

/**
 * A list of kinds (item layout vod_movies_page_lr_item): the VOD page's categories and years, the fav/history
 * page's two lists. While the list has no focus its selected kind is marked in markedColor.
 */
public class KindAdapter extends ItemAdapter<KindAdapter.Holder> implements PageNavigator {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    // selectedPosition: the kind in use; focusedPosition: an item that takes the focus once it is laid out (-1: none)
    public int focusedPosition = -1;
    /**
     * -1 means no item is marked.
     */
    public int markedPosition = -1;
    public int markedColor;
    public int textColor;
    public List<VodKind> items;

    public KindAdapter() {
        (clickListener = new d_2(23)).i = this;
        (keyListener = new PageKeyListener(18)).target = this;
        (focusListener = new z2_2(16)).i = this;
        markedColor = AppMain.res().getColor(R.color.color_23d1fe);
        textColor = AppMain.res().getColor(R.color.movies_page_item_text_nof_color);
    }

    /**
     * Returns null for any position outside the list, including every position when items is null.
     */
    public VodKind getKind(int position) {
        return position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    public int dataCount() {
        return getItemCount();
    }

    /**
     * The old mark is cleared before the new one is drawn, so marking the already marked item
     * leaves it marked. With markedPosition 3, markKind(3) paints item 3 in textColor and then in
     * markedColor.
     */
    public void markKind(int position) {
        int old = markedPosition;
        markedPosition = position;
        setItemColor(old, textColor);
        setItemColor(position, markedColor);
    }

    /**
     * Clears markedPosition only when it is this item, but repaints the item in textColor either
     * way.
     */
    public void unmarkKind(int position) {
        if (markedPosition == position) {
            markedPosition = -1;
        }
        setItemColor(position, textColor);
    }

    /**
     * Only a view currently laid out for this position is recoloured; other items get their colour
     * from markedPosition when they are bound.
     */
    private void setItemColor(int position, int color) {
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ((Holder) holder).text.setTextColor(color);
        }
    }

    /**
     * An out-of-range position leaves focusedPosition as it was. Storing the position first lets
     * onBindViewHolder give focus to an item that focusItem could not find yet.
     */
    public void requestItemFocus(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        focusedPosition = position;
        ItemFocusTask.focusItem(recyclerView, position);
    }

    @Override
    public void releaseFocus() {
        focusedPosition = -1;
    }

    /**
     * Clears the listener fields that pointed to this adapter. With recyclerView null afterwards,
     * setItemColor and focusItem return at once.
     */
    public void release() {
        if (listeners != null) {
            listeners.clear();
        }
        clickListener.i = null;
        keyListener.target = null;
        focusListener.i = null;
        recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflate(parent, R.layout.vod_movies_page_lr_item, clickListener, keyListener, focusListener));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodKind kind = items.get(position);
        holder.itemView.setTag(R.id.vh_data, kind);
        holder.text.setText(kind.getTranName());
        holder.text.setTextColor(position == markedPosition ? markedColor : textColor);
        // Posted so the focus request runs after this bind finishes. The item takes focus again on
        // every rebind until releaseFocus resets focusedPosition.
        if (position == focusedPosition) {
            holder.itemView.post(() -> holder.itemView.requestFocus());
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.vod_movies_page_lr_text_v);
        }
    }
}
