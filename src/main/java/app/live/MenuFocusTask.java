/*
 * Builds one ReloadTask from the owner and kind at construction and runs that same task on every
 * run call.
 */
package app.live;

import home.PageKeyListener;

// 菜单左侧列表重新获得焦点（0 解码方式，1 播放线路），即 ReloadTask
public final class MenuFocusTask implements Runnable {
    private final ReloadTask task;

    public MenuFocusTask(PageKeyListener owner, int kind) {
        this.task = new ReloadTask(owner, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
