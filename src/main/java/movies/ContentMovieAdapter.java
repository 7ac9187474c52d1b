/*
 * Shows the favourites/history page's movies in a grid: onBindViewHolder puts each VodMovie's
 * title, extra title, remarks and image into an item view, and onCreateViewHolder gives each view
 * the click, key and focus helpers through ItemAdapter.inflate plus the long-press listener.
 * setMovies swaps in a new list and redraws, keeping items and movies on one list. releaseFocus
 * stores the last focused position as the selection and takes the zoom off the highlighted item.
 */
package movies;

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
import input.LongPressKeyListener;
import navigation.PageNavigator;
import settings.AppSettings;
import zzl.hotvip.tv.R;

/** The fav/history page's movie grid (a page of 10 from the database; item layout vod_movies_page_c_rv_item). */
public class ContentMovieAdapter extends ItemAdapter<ContentMovieAdapter.Holder> implements PageNavigator {
    public d_2 clickHelper;
    public PageKeyListener keyListener;
    public z2_2 focusHelper;
    public LongPressKeyListener longPressListener;
    public ArrayList selectedItems;
    public Object data;
    // the page's movies: one list, named items by the page's listeners and movies by its item menu
    public List items = new ArrayList<>();
    /**
     * Same list object as items, so removals made through either name show up in the grid.
     */
    public List movies = items;
    public AppSettings itemHelper;
    // zoom of the focused item
    public settings.AppSettings settings;
    public final Observable observable = new Observable();

    public void setMovies(List list) {
        // Both names get the same list again, and null becomes an empty list.
        items = movies = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public int d() {
        return getItemCount();
    }

    @Override
    public void releaseFocus() {
        // Makes the item that last had focus the selected one, so getSelectedPosition can bring
        // focus back to it.
        selectedPosition = position;
        if (settings != null) {
            settings.hide();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(parent, R.layout.vod_movies_page_c_rv_item, clickHelper, keyListener, focusHelper);
        view.setOnLongClickListener(longPressListener);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodMovie movie = (VodMovie) items.get(position);
        // Lets code that holds only the item view get at its movie.
        holder.itemView.setTag(R.id.vh_data, movie);
        holder.title.setText(movie.getTitle());
        holder.exTitle.setText(movie.getExTitle());
        holder.remarks.setText(movie.getRemarks());
        // Glide.with(view) ties the load to the view, and into() cancels any earlier load on a
        // recycled holder.
        Glide.with(holder.image).load(movie.getImg()).into(holder.image);
    }

    /** The adapter's change notices under the name the item menu calls. */
    public final class Observable {
        public void notifyRemoved(int position) {
            // Only tells RecyclerView about the removal; the movie must already be gone from
            // items, or the count and the view will disagree.
            notifyItemRemoved(position);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView exTitle;
        final TextView remarks;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.vod_movies_page_c_rv_item_img_v);
            title = view.findViewById(R.id.vod_movies_page_c_rv_item_up_text_v);
            exTitle = view.findViewById(R.id.vod_movies_page_c_rv_item_down_text_v);
            remarks = view.findViewById(R.id.vod_movies_page_c_rv_item_remarks_v);
        }
    }
}
