/*
 * Reads a single value from a remote text file and logs the user in only when that value matches
 * userId. It sends the result to handler as message 50 with the code in arg1, and clears all
 * fields afterwards.
 */
package app.live2;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.privatra.lib.utils.NetUtils;

public final class UserCheckTask implements Runnable {
    public LiveManager manager;
    public String userId;
    public String userToken;
    public String userSign;
    public Handler handler;

    @Override
    public final void run() {
        try {
            // 远程名单与用户一致时才校验登录
            String url = NetUtils.Ins().getUrl("/upload/file/conf/zy_user.txt", manager.getCmsObj().getHosts());
            int authRes;
            // The fetched text is trimmed before it is compared, and an empty or differing value
            // gives the code -3 without any login attempt.
            if (!TextUtils.isEmpty(url) && url.trim().equals(this.userId)) {
                authRes = LiveManager.login(manager, manager.getCmsObj(), this.userId, this.userToken, this.userSign);
            } else {
                authRes = -3;
            }
            // If an exception is thrown before this point, no message is sent at all.
            Message msg = Message.obtain(handler, 50);
            msg.arg1 = authRes;
            handler.sendMessage(msg);
            Thread.sleep(1L);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            manager = null;
            handler = null;
            userId = null;
            userToken = null;
            userSign = null;
        }
    }
}
