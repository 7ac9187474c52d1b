package task;

import android.os.Handler;
import android.text.TextUtils;

import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.utils.AppMain;

import java.util.ArrayList;

import app.live.LiveMainFragment;
import app.live2.LiveManager;

/**
 * The live page's background task under its minified name (kind picks the job).
 * Kind 5, the play task (LiveManager.startPlayTask, live handler message 52): plays the selected line
 * (LiveMainFragment.kindCount) of the current channel's lines (mainKinds) on the page's player.
 * {@code target} is the page, {@code active} whether it was forced; stopNetSpeed detaches a task by clearing both.
 */
public final class SpeedTask implements Runnable {
    public final int kind;
    public Object target;
    public boolean active;

    public SpeedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                LiveMainFragment live = (LiveMainFragment) target;
                if (live == null || live.mainKinds == null || live.kindCount == null) {
                    return;
                }
                ArrayList<LiveChalUrlObj> lines = new ArrayList<>(live.mainKinds);
                int index = live.kindCount.get();
                LiveChalObj chal = live.currentChal;
                Handler handler = live.handler;
                if (chal == null || handler == null) {
                    return;
                }
                String url = index >= 0 && index < lines.size() ? lines.get(index).getUrl() : null;
                if (TextUtils.isEmpty(url)) {
                    // no line to play: the handler tries the next one or shows the tips
                    Utils.sendMsg(handler, 53);
                    return;
                }
                LiveManager.instance.lastUrl = url;
                // the player lives on the main thread
                handler.post(() -> {
                    if (live.player != null && chal.equals(live.currentChal)) {
                        live.player.setVideoPath(AppMain.ctx(), url, chal.getEncoder(), 0L, null);
                    }
                });
                break;
        }
    }
}
