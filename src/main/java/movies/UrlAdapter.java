package movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.utils.AppMain;

import java.util.ArrayList;
import java.util.List;

import home.PageKeyListener;
import listeners.ItemClickListener;
import zzl.hotvip.tv.R;

/** The player's lines popup (item layout vod_movies_url_item): the line names of the episode playing. */
public class UrlAdapter extends RecyclerView.Adapter<UrlAdapter.Holder> {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    public ArrayList<ItemClickListener> listeners;
    public RecyclerView recyclerView;
    // colour of the lines not in use; the line in use (selectedPosition) is drawn in the marked colour
    public int textColor;
    public int selectedPosition;
    public int position;
    public List<String> items;

    public void addListener(ItemClickListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void selectPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        this.position = position;
        ItemFocusTask.focusItem(recyclerView, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_movies_url_item, parent, false);
        view.setFocusable(true);
        view.setOnClickListener(clickListener);
        view.setOnKeyListener(keyListener);
        view.setOnFocusChangeListener(focusListener);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(items.get(position));
        holder.text.setTextColor(position == selectedPosition ? AppMain.res().getColor(R.color.color_23d1fe) : textColor);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.vod_movies_url_text_v);
        }
    }
}
