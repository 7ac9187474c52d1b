/*
 * Owns the movie list shown in a grid and the focus state over it. addMovies and clear change the
 * list and keep position and selectedPosition on the same movie, or reset them to 0. Each
 * VodMovie's view type picks a normal or a wide item layout, and a wide item uses the wide picture
 * when it has one. releaseFocus records the focused item as selected, and release drops the links
 * to the listeners, the list and AppSettings.
 */
package movies;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltalix.datas.VodMovie;

import java.util.ArrayList;
import java.util.List;

import home.PageKeyListener;
import navigation.PageNavigator;
import settings.AppSettings;
import zzl.hotvip.tv.R;

/**
 * The movie grid of the VOD page and of the search page (item layouts vod_movies_page_c_rv_item, and
 * vod_movies_page_c_rv_wider_item for kinds shown with wide pictures). Each item carries its VodMovie as tag vh_data.
 */
public class MovieAdapter extends ItemAdapter<MovieAdapter.Holder> implements PageNavigator {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    // zoom of the focused item
    public AppSettings dateHelper;
    /**
     * addMovies and clear change this list, and each sends the matching change notification.
     */
    public final List<VodMovie> movies = new ArrayList<>();

    public MovieAdapter() {
        (clickListener = new d_2(24)).i = this;
        (keyListener = new PageKeyListener(17)).target = this;
        (focusListener = new z2_2(17)).i = this;
        dateHelper = AppSettings.getInstance();
    }

    public VodMovie getMovie(int position) {
        return position >= 0 && position < movies.size() ? movies.get(position) : null;
    }

    /** Puts a page of movies in at startPos (a page before or after those shown); startPos -1: the page replaces them. */
    public void addMovies(int startPos, List<VodMovie> list) {
        // A negative startPos replaces the list, even with a null or empty page, which just
        // empties it. It also resets position and selectedPosition to 0.
        if (startPos < 0) {
            movies.clear();
            if (list != null) {
                movies.addAll(list);
            }
            position = 0;
            selectedPosition = 0;
            notifyDataSetChanged();
            return;
        }
        // An empty page at startPos 0 or above changes nothing and sends no notification.
        if (list == null || list.isEmpty()) {
            return;
        }
        // A start past the end is clamped, so the page is appended: startPos 50 with 20 movies
        // inserts at 20.
        int start = Math.min(startPos, movies.size());
        movies.addAll(start, list);
        // A page inserted at or before the focused item pushes it down. With 20 movies and
        // position 5, a page of 10 at 0 gives position 15 and selectedPosition 15, while the same
        // page at 20 leaves 5. The size test skips this when the list was empty before the insert.
        if (start <= position && movies.size() > list.size()) {
            position += list.size();
            selectedPosition = position;
        }
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        movies.clear();
        position = 0;
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public void releaseFocus() {
        // The item that last had focus becomes the selected one before hide is called on
        // dateHelper.
        selectedPosition = position;
        if (dateHelper != null) {
            dateHelper.hide();
        }
    }

    public void release() {
        if (listeners != null) {
            listeners.clear();
        }
        clickListener.i = null;
        keyListener.target = null;
        focusListener.i = null;
        recyclerView = null;
        // With dateHelper null, a later releaseFocus skips the hide call.
        dateHelper = null;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public int getItemViewType(int position) {
        return movies.get(position).getViewType();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the wide layout; every other type gets the normal one.
        int layout = viewType == 1 ? R.layout.vod_movies_page_c_rv_wider_item : R.layout.vod_movies_page_c_rv_item;
        return new Holder(inflate(parent, layout, clickListener, keyListener, focusListener));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodMovie movie = movies.get(position);
        holder.itemView.setTag(R.id.vh_data, movie);
        holder.title.setText(movie.getTitle());
        holder.exTitle.setText(movie.getExTitle());
        holder.score.setText(movie.getScore());
        // A null or empty score hides the score view, and as GONE it takes no space in the card.
        holder.score.setVisibility(TextUtils.isEmpty(movie.getScore()) ? View.GONE : View.VISIBLE);
        holder.remarks.setText(movie.getRemarks());
        // A type-1 movie with an empty wide picture falls back to getImg, as every other type
        // does.
        String img = movie.getViewType() == 1 && !TextUtils.isEmpty(movie.getImgWider()) ? movie.getImgWider() : movie.getImg();
        Glide.with(holder.image).load(img).into(holder.image);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView exTitle;
        final TextView score;
        final TextView remarks;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.vod_movies_page_c_rv_item_img_v);
            title = view.findViewById(R.id.vod_movies_page_c_rv_item_up_text_v);
            exTitle = view.findViewById(R.id.vod_movies_page_c_rv_item_down_text_v);
            score = view.findViewById(R.id.vod_movies_page_c_rv_item_score_v);
            remarks = view.findViewById(R.id.vod_movies_page_c_rv_item_remarks_v);
        }
    }
}
