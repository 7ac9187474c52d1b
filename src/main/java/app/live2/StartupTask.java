package app.live2;

import android.os.Handler;
import android.os.Message;

import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.Utils;

/**
 * The start-up login (LiveManager.startNetSpeed, the merged task androidx.fragment.app.c kind 5):
 * register when no account is saved, log in, then tell MainActivity's handler (MessageHandler):
 * 10 progress, 11 logged in, 12 login tips. Once logged in the channel list download
 * (LiveChannelLoader 2, MainActivity's retryTask) and the update check (LiveChannelLoader 4) start.
 */
public final class StartupTask {
    public static void run(LiveManager manager, Handler handler) {
        CmsObj cmsObj = manager.getCmsObj();
        Message.obtain(handler, 10, 30, 0).sendToTarget();
        String msg = LiveManager.registerAndLogin(manager, cmsObj);
        if (!cmsObj.isLoginOK()) {
            Utils.sendLoginTipsMsg(handler, msg, false, 12);
            return;
        }
        Message.obtain(handler, 10, 100, 0).sendToTarget();
        Utils.sendMsg(handler, 11);

        LiveChannelLoader listTask = new LiveChannelLoader(2);
        listTask.service = manager;
        manager.retryTask = listTask;
        manager.debugMode = true;
        manager.retryFuture = manager.ioExecutor.submit(listTask);

        LiveChannelLoader updateTask = new LiveChannelLoader(4);
        updateTask.service = manager;
        manager.updateFuture = manager.ioExecutor.submit(updateTask);
    }
}
