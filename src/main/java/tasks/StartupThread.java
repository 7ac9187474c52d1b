package tasks;

import android.content.Context;

import com.privatra.lib.utils.Utils;
import com.soltalix.utils.AppMain;

import java.io.File;

/**
 * Start-up work off the main thread: the MiTV proxy program (raw/libmitv) is copied into the
 * app's files for the proxy service com.gsoft.mitv.MainActivity.
 */
public final class StartupThread extends Thread {

    @Override
    public void run() {
        Context context = AppMain.ctx();
        File file = new File(context.getFilesDir(), "libmitv");
        if (!file.exists()) {
            Utils.saveRawData(context, com.privatra.lib.R.raw.libmitv, file.getAbsolutePath());
        }
    }
}
