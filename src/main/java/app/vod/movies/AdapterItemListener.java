/*
 * Handles a tap in one of the player's popup lists, picked by mode: 2 is decoder, 3 is episode,
 * and any other value is line. Each branch reads the player fragment and popup window from the
 * holder stored in anchor and stops when that holder or player is missing. It then applies the
 * pick, replays through playWithDelay and dismisses the popup. The long-click, selection and key
 * callbacks do nothing.
 */
package app.vod.movies;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.i4_2;
import androidx.appcompat.widget.z_2;

import com.google.android.gms.internal.pal.d5;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.utils.AppMain;

import listeners.ItemClickListener;
import menus.CacheMenuAdapter;

/**
 * The player's popup item listener (the player kinds of PopupItemListener): 2 decoder pick (z_2 holder),
 * 3 episode pick (i4_2 holder), 4 line pick (d5 holder). anchor is the popup holder.
 */
public final class AdapterItemListener implements ItemClickListener {
    public final int mode;
    /**
     * Must hold the holder type that matches mode before a tap arrives, or the cast in onItemClick
     * fails.
     */
    public Object anchor;

    public AdapterItemListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (mode) {
            case 2: {
                z_2 holder = (z_2) anchor;
                if (holder == null) {
                    return;
                }
                CacheMenuAdapter adapter = (CacheMenuAdapter) holder.e;
                VodMoviePlayerFragment player = (VodMoviePlayerFragment) holder.d;
                // The old check mark is cleared before the new one is set, so tapping the row
                // already checked clears it and then sets it again.
                adapter.setChecked(adapter.checkedPosition, false);
                adapter.setChecked(position, true);
                // A position outside 0..count-1 gives an empty decoder name, which is still stored
                // and passed to changeDec.
                String decoder = position >= 0 && position < adapter.count ? adapter.values[position] : "";
                holder.g = decoder;
                player.player.changeDec(AppMain.ctx(), decoder);
                player.playWithDelay(false, false, 0, 0L);
                ((PopupWindow) holder.c_2).dismiss();
                return;
            }
            case 3: {
                i4_2 holder = (i4_2) anchor;
                VodMoviePlayerFragment player = holder == null ? null : (VodMoviePlayerFragment) holder.l;
                if (player == null) {
                    return;
                }
                // Tapping the episode already playing only closes the popup; any other index
                // restarts playback at that index.
                if (player.urlIndex.get() != position) {
                    player.playWithDelay(false, true, position, 0L);
                }
                ((PopupWindow) holder.k).dismiss();
                return;
            }
            default: {
                d5 holder = (d5) anchor;
                VodMoviePlayerFragment player = holder == null ? null : (VodMoviePlayerFragment) holder.k;
                if (player == null) {
                    return;
                }
                VodMovieUrl url = player.currentUrl();
                // The line index is stored as the episode's play position before the replay. With
                // no current episode, or the same line picked, nothing replays.
                if (url != null && position != url.getPlayPos()) {
                    url.setPlayPos(position);
                    player.playWithDelay(false, false, 0, 0L);
                }
                ((PopupWindow) holder.i).dismiss();
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onItemSelected(View view, int position) {
    }

    @Override
    public void onItemKeyCode(View view, int keyCode, KeyEvent event, int position) {
    }
}
