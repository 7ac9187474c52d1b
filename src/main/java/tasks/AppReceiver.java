/*
 * Reacts to broadcasts for MainActivity, which must be set in activity first; until then every
 * broadcast is ignored. A connectivity change either starts the activity's tasks, if permissions
 * were already granted, or raises the network tips dialog, while the pay and reset actions replace
 * any open dialog of that kind with a new one tied to the activity's MessageHandler.
 */
package tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.privatra.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.pages.live.views.PayDialogNew;
import com.soltalix.pages.live.views.ResetUsrDialog;

import zzl.hotvip.tv.R;

/**
 * MainActivity's receiver: network changes (start the start-up tasks when the network is back,
 * the no-network tips when it is lost), and the pay and reset-user requests of the pages.
 */
public final class AppReceiver extends BroadcastReceiver {
    public MainActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity a = activity;
        String action = intent.getAction();
        if (a == null || action == null) {
            return;
        }
        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                if (Utils.isNetOK(a)) {
                    // A network that comes back before permissions are granted starts nothing
                    // here.
                    if (MainActivity.getPermissionOK(a).get()) {
                        a.startTasks();
                    }
                } else {
                    a.sendTipsMessage(MessageHandler.TIPS_NET, MessageHandler.MSG_TIPS, a.getString(R.string.no_net));
                }
                break;
            case MainActivity.ACTION_PAY: {
                // The old dialog is dismissed first so only one pay dialog is open once its
                // reference is replaced.
                PayDialogNew old = MainActivity.getPayDialog(a);
                if (old != null) {
                    old.dismiss();
                }
                MainActivity.setPayDialog(a, PayDialogNew.showPay(a, MainActivity.getMessageHandler(a)));
                break;
            }
            case MainActivity.ACTION_RESET: {
                // Same replacement as for the pay dialog: the open reset dialog is closed before
                // the new one is stored.
                ResetUsrDialog old = MainActivity.getResetUsrDialog(a);
                if (old != null) {
                    old.dismiss();
                }
                MainActivity.setResetUsrDialog(a, ResetUsrDialog.showPay(a, MainActivity.getMessageHandler(a)));
                break;
            }
            default:
                break;
        }
    }
}
