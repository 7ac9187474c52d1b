/*
 * Routes clicks on the live menu's right-hand buttons: the exit button sends handler message 36,
 * and any other button goes to setMenuFocus with true. Nothing happens until i is set.
 */
package app.live;

import android.view.View;

import com.privatra.lib.utils.Utils;

// 直播菜单右侧按钮点击：退出按钮退出直播页，解码/线路按钮打开左侧列表
public final class MenuClickListener implements View.OnClickListener {
    public LiveMainFragment i;

    @Override
    public void onClick(View v) {
        LiveMainFragment live = this.i;
        if (live == null) {
            return;
        }
        if (v == live.exitButton) {
            Utils.sendMsg(live.handler, 36);
        } else {
            live.setMenuFocus(v, true);
        }
    }
}
