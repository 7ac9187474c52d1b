/*
 * Shows VodMovie items as picture cards with a title, a second title, a score and remarks, loading
 * the picture into the item's image view with Glide. Each bound view carries its VodMovie as the
 * vh_data tag. The click, key and focus fields are attached to every new item view through
 * ItemAdapter.inflate. selectPosition replaces ItemAdapter's focus step with a scroll followed by
 * a posted PositionTask.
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

import java.util.List;

import home.PageKeyListener;
import tasks.PositionTask;
import zzl.hotvip.tv.R;

/** The home page's top row: the server's recommended movies (item layout vod_home_up_rv_item). */
public class HomeUpAdapter extends ItemAdapter<HomeUpAdapter.Holder> {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    public List<VodMovie> items;

    @Override
    public void selectPosition(int position) {
        // Needs an attached list and a position in 0..count-1; anything else returns without
        // changing position.
        if (recyclerView == null || position < 0 || position >= getItemCount()) {
            return;
        }
        this.position = position;
        recyclerView.scrollToPosition(position);
        // Posted after the scroll request, so the task runs later on the list's message queue, not
        // inside this call.
        recyclerView.post(new PositionTask(position, 15, this));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflate(parent, R.layout.vod_home_up_rv_item, clickListener, keyListener, focusListener));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodMovie movie = items.get(position);
        holder.itemView.setTag(R.id.vh_data, movie);
        holder.title.setText(movie.getTitle());
        holder.exTitle.setText(movie.getExTitle());
        holder.score.setText(movie.getScore());
        holder.remarks.setText(movie.getRemarks());
        // The load is bound to the image view, so when the view is recycled, Glide replaces any
        // earlier load into it with the new one.
        Glide.with(holder.image).load(movie.getImg()).into(holder.image);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView exTitle;
        final TextView score;
        final TextView remarks;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.vod_home_up_rv_item_img_v);
            title = view.findViewById(R.id.vod_home_up_rv_item_up_text_v);
            exTitle = view.findViewById(R.id.vod_home_up_rv_item_down_text_v);
            score = view.findViewById(R.id.vod_home_up_rv_item_score_v);
            remarks = view.findViewById(R.id.vod_home_up_rv_item_remarks_v);
        }
    }
}
