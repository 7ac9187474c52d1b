/*
 * Shows the current channel number and name in a popup across the top of the screen. The popup is
 * built once in the constructor with full width and a fixed height, and it takes neither touch nor
 * focus. show places it with TOP gravity at a y offset from a dimension resource, and only when it
 * is not already visible. relase dismisses the popup and clears the window and views. After that,
 * show, dismiss and loadData all do nothing.
 */
package com.soltalix.pages.live.views;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.utils.AppMain;

import java.util.Objects;

import zzl.hotvip.tv.R;

public class LiveBottomEpgWindow {
    private static final String TAG = "LiveBottomEpgWindow";
    private TextView chalV;
    private TextView expireV;
    private Resources resources;
    private RelativeLayout rootV;
    private PopupWindow window;
    private int yOffset;

    public LiveBottomEpgWindow() {
        this.rootV = (RelativeLayout) LayoutInflater.from(AppMain.ctx()).inflate(R.layout.live_bottom_epg, null, false);
        this.chalV = (TextView) this.rootV.findViewById(R.id.live_epg_chal_info_v);
        this.resources = this.rootV.getContext().getResources();
        this.yOffset = (int) this.resources.getDimension(R.dimen.live_epg_root_yOffset);
        // A width of -1 is MATCH_PARENT, so the popup spans the full width of the anchor's window.
        this.window = new PopupWindow(this.rootV, -1, (int) AppMain.res().getDimension(R.dimen.live_epg_root_h));
        this.window.setTouchable(false);
        this.window.setFocusable(false);
    }

    public void dismiss() {
        if (this.window != null && this.window.isShowing()) {
            this.window.dismiss();
        }
    }

    public boolean isShown() {
        return this.window != null && this.window.isShowing();
    }

    public void loadData(LiveChalObj chalObj) {
        Objects.toString(chalObj);
        if (this.resources != null && this.chalV != null) {
            // Text is the channel's UI position, two spaces, then the name, e.g. "12  News";
            // chalObj must be non-null.
            this.chalV.setText(chalObj.getUiPos() + "  " + chalObj.getName());
        }
    }

    public void relase() {
         dismiss();
        this.window = null;
        this.rootV = null;
        this.chalV = null;
        this.expireV = null;
    }

    public void show(View anchor, boolean isClickBackground) {
        if (this.window != null && !isShown()) {
            // 48 is Gravity.TOP, so yOffset is measured down from the top; isClickBackground has
            // no effect.
            this.window.showAtLocation(anchor, 48, 0, this.yOffset);
        }
    }
}
