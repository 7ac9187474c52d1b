/*
 * Acts only when a button gains focus: setMenuFocus gets false for the exit button and true for
 * any other. Losing focus does nothing.
 */
package app.live;

import android.view.View;

// 直播菜单右侧按钮获得焦点：解码/线路按钮显示对应的左侧列表，退出按钮收起列表
public final class MenuFocusListener implements View.OnFocusChangeListener {
    public LiveMainFragment i;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LiveMainFragment live = this.i;
        if (live == null || !hasFocus) {
            return;
        }
        live.setMenuFocus(v, v != live.exitButton);
    }
}
