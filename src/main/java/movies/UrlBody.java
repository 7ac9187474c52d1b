/*
 * Keeps a list of VodKind items: the marked entry is drawn in markedColor and every other entry in
 * textColor. markItem moves the mark and asks RecyclerView to rebind the old and new items, and
 * onBindViewHolder colours each item from markedPosition. releaseFocus clears focusIndex and marks
 * selectedPosition. ItemFocusTask drives it from posted tasks: kind 0 calls markItem, and other
 * kinds call selectPosition.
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
 * The search page's kinds ("All" and the home kinds; item layout vod_search_page_kinds_item). selectedPosition is
 * the kind searched in, marked while the list has no focus; focusIndex an item to focus when the list is entered
 * again (-1: the selected kind).
 */
public class UrlBody extends ItemAdapter<UrlBody.Holder> implements PageNavigator {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    public int focusIndex = -1;
    public int markedPosition = -1;
    public int markedColor;
    public int textColor;
    public List<VodKind> items;

    public UrlBody() {
        (clickListener = new d_2(27)).i = this;
        (keyListener = new PageKeyListener(20)).target = this;
        (focusListener = new z2_2(20)).i = this;
        markedColor = AppMain.res().getColor(R.color.color_23d1fe);
        textColor = AppMain.res().getColor(R.color.movies_page_item_text_nof_color);
    }

    /**
     * Returns null for a position outside the list, including every position when items is null.
     */
    public VodKind getKind(int position) {
        return position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    /** Marks the item at position as the kind in use (-1: no mark). */
    public void markItem(int position) {
        int old = markedPosition;
        markedPosition = position;
        // A value of -1 in either place skips that notification, so markItem(-1) only rebinds the
        // previously marked item.
        if (old >= 0) {
            notifyItemChanged(old);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void releaseFocus() {
        focusIndex = -1;
        // Leaving the list marks the kind in use. With selectedPosition 2, the mark moves to item
        // 2 and the old marked item is rebound in textColor.
        markItem(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflate(parent, R.layout.vod_search_page_kinds_item, clickListener, keyListener, focusListener));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodKind kind = items.get(position);
        holder.itemView.setTag(R.id.vh_data, kind);
        holder.text.setText(kind.getTranName());
        // The colour is set on every bind because a recycled view keeps the colour of the item it
        // showed before.
        holder.text.setTextColor(position == markedPosition ? markedColor : textColor);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.vod_search_page_kinds_text_v);
        }
    }
}
