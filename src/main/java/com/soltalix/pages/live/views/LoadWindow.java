/*
 * Shows a centred popup with a spinning image and a speed text, and it takes no input. show and
 * dismiss start and stop the image's animation along with the window, and do nothing when the
 * window is already in the requested state. After relase, show, dismiss, isShown and
 * updateLoadText all do nothing, so a new LoadWindow is needed to show it again.
 */
package com.soltalix.pages.live.views;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soltalix.utils.AppMain;

import zzl.hotvip.tv.R;

// 缓冲提示窗（load_layout：转圈动画 + 网速文字），直播页缓冲时居中显示
public class LoadWindow {
    private View rootV;
    private ImageView loadImgV;
    private TextView loadTextV;
    private PopupWindow window;

    public LoadWindow() {
        this.rootV = LayoutInflater.from(AppMain.ctx()).inflate(R.layout.load_layout, null, false);
        this.loadImgV = (ImageView) this.rootV.findViewById(R.id.load_img);
        this.loadTextV = (TextView) this.rootV.findViewById(R.id.load_speed);
        // -2 is WRAP_CONTENT for both sides. Being neither touchable nor focusable, the popup lets
        // key and touch input go on to the page beneath it.
        this.window = new PopupWindow(this.rootV, -2, -2);
        this.window.setTouchable(false);
        this.window.setFocusable(false);
    }

    public boolean isShown() {
        return this.window != null && this.window.isShowing();
    }

    public void show(View anchor) {
        if (this.window != null && !isShown()) {
            this.window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
            Drawable drawable = this.loadImgV.getDrawable();
            // The image animates only if the layout gives it an AnimationDrawable; any other
            // drawable is shown still.
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).start();
            }
        }
    }

    public void dismiss() {
        if (isShown()) {
            Drawable drawable = this.loadImgV.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
            this.window.dismiss();
        }
    }

    public void updateLoadText(String text) {
        if (this.loadTextV != null) {
            this.loadTextV.setText(text);
        }
    }

    /**
     * Dismisses first so the animation stops, then drops every view reference.
     */
    public void relase() {
        dismiss();
        this.window = null;
        this.rootV = null;
        this.loadImgV = null;
        this.loadTextV = null;
    }
}
