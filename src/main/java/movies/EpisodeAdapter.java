package movies;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodMovieUrl;

import java.util.ArrayList;
import java.util.List;

import home.PageKeyListener;
import listeners.ItemClickListener;
import zzl.hotvip.tv.R;

/**
 * The episodes of a movie (item layout vod_movie_details_js_item) in the details page's and the player's episode
 * popups: each item shows the episode's text (showText) or its number.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.Holder> {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    public List<ItemClickListener> listeners = new ArrayList<>();
    public RecyclerView recyclerView;
    public boolean showText;
    public List<VodMovieUrl> urls;
    public int position;

    public EpisodeAdapter() {
        (clickListener = new d_2(25)).i = this;
        (keyListener = new PageKeyListener(16)).target = this;
        (focusListener = new z2_2(18)).i = this;
    }

    public int dataCount() {
        return urls == null ? 0 : urls.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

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
        return dataCount();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_movie_details_js_item, parent, false);
        view.setFocusable(true);
        view.setOnClickListener(clickListener);
        view.setOnKeyListener(keyListener);
        view.setOnFocusChangeListener(focusListener);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodMovieUrl url = urls.get(position);
        holder.itemView.setTag(R.id.vh_data, url);
        String text = url.getText();
        holder.text.setText(showText && !TextUtils.isEmpty(text) ? text : String.valueOf(position + 1));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.vod_movie_details_js_item_text_v);
        }
    }
}
