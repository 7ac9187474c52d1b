/*
 * Shows a channel's programme guide as rows of start time and name, and marks the programme whose
 * time window contains the current time. refresh recomputes that mark from the clock and redraws
 * every row; binding reads items and selectedPos.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.LiveEpgObj;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import zzl.hotvip.tv.R;

// 频道节目单列表（live_epg_item：开始时间 + 节目名），selectedPos 为正在播出的节目
public final class EpgAdapter extends RecyclerView.Adapter<EpgAdapter.Holder> {
    public List<LiveEpgObj> items;
    /**
     * -1 means no row is marked.
     */
    public int selectedPos = -1;
    /**
     * Start times are shown as hour and minute in the device's default locale and time zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    // 空列表没有可选的行：保留上次的 selectedPos，EpgListUpdater 便不去滚动一个没有行的列表
    public void refresh() {
        long now = System.currentTimeMillis();
        int size = getItemCount();
        if (size > 0) {
            // A non-empty list with no current programme ends at -1, so no row is marked.
            selectedPos = -1;
        }
        for (int i = 0; i < size; i++) {
            LiveEpgObj epg = items.get(i);
            // The window is half-open: with 10:00 to 11:00 followed by 11:00 to 12:00, a now of
            // 11:00 marks the second programme; the first match wins.
            if (epg.getStartTime() <= now && now < epg.getEndTime()) {
                selectedPos = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_epg_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LiveEpgObj epg = items.get(position);
        holder.timeV.setText(timeFormat.format(new Date(epg.getStartTime())));
        holder.nameV.setText(epg.getEpgName());
        // Selection is set on every bind, so a recycled row drops a stale mark.
        holder.itemView.setSelected(position == selectedPos);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView timeV;
        final TextView nameV;

        Holder(View itemView) {
            super(itemView);
            timeV = itemView.findViewById(R.id.epg_time_text_v);
            nameV = itemView.findViewById(R.id.epg_name);
        }
    }
}
