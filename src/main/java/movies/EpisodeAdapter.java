/*
 * Shows a movie's episodes, one VodMovieUrl per item, labelled by the episode's own text when
 * showText is on and by its 1-based number otherwise. The constructor links a new click, key and
 * focus listener to this adapter, and inflate attaches those three to every item view. Each bound
 * view carries its VodMovieUrl as the vh_data tag. After urls is replaced or showText is toggled,
 * refresh redraws every item.
 */
package movies;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodMovieUrl;

import java.util.List;

import home.PageKeyListener;
import zzl.hotvip.tv.R;

/**
 * The episodes of a movie (item layout vod_movie_details_js_item) in the details page's and the player's episode
 * popups: each item shows the episode's text (showText) or its number.
 */
public class EpisodeAdapter extends ItemAdapter<EpisodeAdapter.Holder> {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    public boolean showText;
    public List<VodMovieUrl> urls;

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

    @Override
    public int getItemCount() {
        return dataCount();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflate(parent, R.layout.vod_movie_details_js_item, clickListener, keyListener, focusListener));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodMovieUrl url = urls.get(position);
        holder.itemView.setTag(R.id.vh_data, url);
        String text = url.getText();
        // The number is shown when showText is off or the text is null or empty: with showText on,
        // an empty text at position 0 shows "1".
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
