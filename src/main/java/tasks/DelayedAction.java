package tasks;

import com.privatra.lib.utils.Utils;
import com.soltalix.pages.live.views.HorChalListV;

import app.live.LiveEventHandler;
import app.live.LiveMainFragment;

// 直播页延后执行的界面动作：16 菜单打开后聚焦退出按钮；17 频道数据更新后刷新正在显示的频道列表
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                Utils.focusV(((LiveMainFragment) target).exitButton, true);
                break;
            case 17:
                LiveMainFragment live = ((LiveEventHandler) target).live;
                if (live != null && live.horChalList != null && live.horChalList.isShown()) {
                    HorChalListV.refreshData(live.horChalList);
                }
                break;
            default:
                break;
        }
    }
}
