package movies;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.utils.AppMain;

import java.util.List;

import home.PageKeyListener;
import zzl.hotvip.tv.R;

/** The player's lines popup (item layout vod_movies_url_item): the line names of the episode playing. */
public class UrlAdapter extends ItemAdapter<UrlAdapter.Holder> {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    // colour of the lines not in use; the line in use (selectedPosition) is drawn in the marked colour
    public int textColor;
    public List<String> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflate(parent, R.layout.vod_movies_url_item, clickListener, keyListener, focusListener));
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
