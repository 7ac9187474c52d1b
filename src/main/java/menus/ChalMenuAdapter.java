/*
 * Shows one row per play line of the current channel; the owner must set focusIndex before
 * refreshing.
 */
package menus;

import com.soltalix.utils.AppMain;

import zzl.hotvip.tv.R;

// 播放线路列表：focusIndex 为当前频道的线路数，行文字 "线路 N"
public final class ChalMenuAdapter extends MenuAdapter {
    public int focusIndex;

    @Override
    protected String getText(int position) {
        return AppMain.res().getString(R.string.live_line_fmt, position + 1);
    }

    @Override
    public int getItemCount() {
        return focusIndex;
    }
}
