/*
 * Binds VodKind items to single-text tiles. Each bind sets the kind's name and background and
 * stores the kind as the vh_data tag; when the kind has an icon, the icon is drawn above the text.
 * Icons are loaded through ResourcesCompat from the resources field, which must be set before a
 * kind with an icon is bound. The click, key and focus fields become each new item view's
 * listeners through ItemAdapter.inflate.
 */
package movies;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.d_2;
import androidx.appcompat.widget.z2_2;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodKind;
import com.soltalix.pages.vod.views.FocusBorderUtils;

import java.util.List;

import home.PageKeyListener;
import zzl.hotvip.tv.R;

/** The home page's category grid (item layout vod_home_down_rv_item): text, icon and colour of each VodKind. */
public class DownListAdapter extends ItemAdapter<DownListAdapter.Holder> {
    public d_2 clickListener;
    public PageKeyListener keyListener;
    public z2_2 focusListener;
    public Resources resources;
    public FocusBorderUtils focusBorder;
    public List<VodKind> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflate(parent, R.layout.vod_home_down_rv_item, clickListener, keyListener, focusListener));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VodKind kind = items.get(position);
        holder.itemView.setTag(R.id.vh_data, kind);
        holder.text.setText(kind.getName());
        holder.text.setBackgroundColor(kind.getBgRes());
        // An icon resource of 0 means the kind has no icon, and no drawable is set.
        if (kind.getIconRes() != 0) {
            holder.text.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(resources, kind.getIconRes(), null), null, null);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.vod_home_down_rv_item_v);
        }
    }
}
