package tasks;

import android.content.DialogInterface;

import com.soltalix.MainActivity;

/**
 * Buttons of MainActivity's gate dialogs: 0 = "已满18岁" (the cover goes, the app goes on),
 * 1 = "未满18岁" and 2 = cancel of the lock dialog (the app ends).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final int kind;

    public DialogClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            MainActivity.removeBackgroundView(activity);
        } else {
            activity.finish();
        }
    }
}
