/*
 * Binds a list of AppObj to grid items: each holder looks up its icon and name views once, and
 * each bind shows one app's icon and name. Each bind also stores the AppObj as the item view's
 * vh_data tag. The three listener fields go to ItemAdapter.inflate for every new item view, so
 * views created before they are set get null listeners. A null data list shows an empty grid.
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

import com.soltalix.datas.AppObj;

import java.util.List;

import home.PageKeyListener;
import zzl.hotvip.tv.R;

/** The apps page's grid of launchable apps (item layout home_page_app_rv_item): icon and name. */
public class AppListAdapter extends ItemAdapter<AppListAdapter.Holder> {
    public d_2 appCompatCallback;
    public PageKeyListener pageKeyListener;
    public z2_2 widgetCallback;
    public List<AppObj> data;

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflate(parent, R.layout.home_page_app_rv_item, appCompatCallback, pageKeyListener, widgetCallback));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // No null check is needed here because getItemCount returns 0 for null data, so nothing is
        // bound then.
        AppObj app = data.get(position);
        holder.itemView.setTag(R.id.vh_data, app);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getName());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.home_page_app_rv_item_img_v);
            name = view.findViewById(R.id.home_page_app_rv_item_text_v);
        }
    }
}
