/*
 * Binds VodKind tiles and handles their clicks and focus itself: the adapter is each item view's
 * click and focus listener, and the PageKeyListener built in the constructor is the key listener.
 * A click reports the item's adapter position to every ItemClickListener. Gaining focus records
 * that position, runs focusBorder on the view and reports the item as selected. selectPosition
 * scrolls to an item and posts a PositionTask for it, and needs recyclerView to be set.
 */
package movies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodKind;
import com.soltalix.pages.vod.views.FocusBorderUtils;

import java.util.List;

import home.PageKeyListener;
import listeners.ItemClickListener;
import tasks.PositionTask;
import zzl.hotvip.tv.R;

/** Tiles of the settings and about-us pages (item layout home_page_set_rv_item): text, icon and colour of each VodKind. */
public class HomePageSetAdapter extends ItemAdapter<HomePageSetAdapter.Holder>
        implements View.OnClickListener, View.OnFocusChangeListener {
    public final Context context;
    public final PageKeyListener keyListener;
    public FocusBorderUtils focusBorder;
    public List<VodKind> items;

    public HomePageSetAdapter(Context context) {
        this.context = context;
        keyListener = new PageKeyListener(12);
        keyListener.target = this;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void selectPosition(int position) {
        // Ignored without a list or with a position outside 0..count-1, for example position 5
        // with 5 tiles.
        if (recyclerView == null || position < 0 || position >= getItemCount()) {
            return;
        }
        this.position = position;
        recyclerView.scrollToPosition(position);
        // Posted after the scroll request, so the task runs in a later turn of the list's message
        // queue rather than inside this call.
        recyclerView.post(new PositionTask(position, 12, this));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View view) {
        if (recyclerView == null || listeners == null) {
            return;
        }
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view no longer bound
        // to an item, and that value is passed on as is.
        int p = recyclerView.getChildAdapterPosition(view);
        for (ItemClickListener l : listeners) {
            l.onItemClick(view, p);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus counts; losing it changes nothing, so position keeps the last focused
        // item.
        if (!hasFocus || recyclerView == null) {
            return;
        }
        position = recyclerView.getChildAdapterPosition(view);
        if (focusBorder != null) {
            focusBorder.exec(view);
        }
        if (listeners != null) {
            for (ItemClickListener l : listeners) {
                l.onItemSelected(view, position);
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context and wired here, instead of through
        // ItemAdapter.inflate, so that the adapter itself receives clicks and focus changes.
        View view = LayoutInflater.from(context).inflate(R.layout.home_page_set_rv_item, parent, false);
        view.setFocusable(true);
        view.setOnClickListener(this);
        view.setOnKeyListener(keyListener);
        view.setOnFocusChangeListener(this);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodKind kind = items.get(position);
        holder.itemView.setTag(R.id.vh_data, kind);
        holder.text.setText(kind.getName());
        holder.text.setBackgroundColor(kind.getBgRes());
        // An icon resource of 0 means the kind has no icon.
        if (kind.getIconRes() != 0) {
            holder.text.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(context.getResources(), kind.getIconRes(), null), null, null);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.home_page_set_rv_item_v);
        }
    }
}
