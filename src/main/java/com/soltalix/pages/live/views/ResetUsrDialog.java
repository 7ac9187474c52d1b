/*
 * Shows a form with three edit fields plus OK and exit buttons. On OK it submits a UserCheckTask
 * to the LiveManager IO executor with the trimmed field values and the Handler the caller
 * supplied. Only one check is kept at a time: the previous future is cancelled and the previous
 * task's fields are cleared before the new task is stored in LiveManager and submitted. onStop
 * drops the handler and releases the click listener, after which clicks are ignored, and
 * resetAllEditV lets a caller clear the fields.
 */
package com.soltalix.pages.live.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.privatra.lib.utils.Utils;
import com.soltalix.utils.AppMain;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.live2.LiveManager;
import app.live2.UserCheckTask;

import toast.ToastHelper;

import zzl.hotvip.tv.R;

public class ResetUsrDialog extends Dialog {
    private final static String TAG = ResetUsrDialog.class.getSimpleName();

    private MOnClickListener mOnClickListener;

    private EditText idV;
    private EditText psV;
    private EditText yzmV;
    private Button okV;
    private Button exitV;

    public ResetUsrDialog(Context context, Handler handler) {
        this(context, R.style.MenuDialog, handler);
    }

    /**
     * Passed on to each UserCheckTask created from this dialog, and set to null in onStop.
     */
    private Handler handler;
    public ResetUsrDialog(Context context, int themeResId, Handler handler) {
        super(context, themeResId);
        this.handler = handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_usr_layout);
        mOnClickListener = new MOnClickListener(this);

        idV = findViewById(R.id.reset_usr_id_edit_v);
        psV = findViewById(R.id.reset_usr_ps_edit_v);
        yzmV = findViewById(R.id.reset_usr_yzm_edit_v);
        okV = findViewById(R.id.reset_usr_ok_v);
        exitV = findViewById(R.id.reset_usr_exit_v);

        // Tapping any of the three fields opens the soft keyboard through the listener.
        idV.setOnClickListener(mOnClickListener);
        psV.setOnClickListener(mOnClickListener);
        yzmV.setOnClickListener(mOnClickListener);

        okV.setOnClickListener(mOnClickListener);
        exitV.setOnClickListener(mOnClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.handler = null;

        if (mOnClickListener != null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }
    }




    public static class MOnClickListener implements View.OnClickListener {
        private ResetUsrDialog hostCls;

        public MOnClickListener(ResetUsrDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void onClick(View view) {
            if (hostCls != null) {
                int id = view.getId();
                // Views are matched by resource id here rather than by reference.
                if (R.id.reset_usr_id_edit_v == id || R.id.reset_usr_ps_edit_v == id || R.id.reset_usr_yzm_edit_v == id) {
                    Utils.showKeyboardForView(view);
                } else if (R.id.reset_usr_ok_v == id) {
                    String userId = getIdV(hostCls).getText().toString().trim();
                    String userToken = getPsV(hostCls).getText().toString().trim();
                    String userSign = getYzmV(hostCls).getText().toString().trim();
                    LiveManager liveManager = LiveManager.instance;
                    Handler handler = getHandler(hostCls);
                    // cancel and clear a previous request before starting a new one
                    Future<?> future = liveManager.userCheckFuture;
                    // cancel(true) interrupts the previous check if it is still running; a future
                    // that has already finished or been cancelled ignores the call.
                    if (future != null) {
                        future.cancel(true);
                    }
                    // The previous task is kept in playState. Clearing its fields means it no
                    // longer points at the manager, the caller's handler or the old values.
                    UserCheckTask oldTask = liveManager.playState;
                    if (oldTask != null) {
                        oldTask.manager = null;
                        oldTask.handler = null;
                        oldTask.userId = null;
                        oldTask.userToken = null;
                        oldTask.userSign = null;
                        liveManager.playState = null;
                    }
                    // ioExecutor is used without a null check, so the executor must exist by the
                    // time OK is pressed.
                    ExecutorService ioExecutor = liveManager.ioExecutor;
                    UserCheckTask task = new UserCheckTask();
                    task.manager = liveManager;
                    task.handler = handler;
                    task.userId = userId;
                    task.userToken = userToken;
                    task.userSign = userSign;
                    // Stored before the submit so that the next OK press can find and clear this
                    // task.
                    liveManager.playState = task;
                    liveManager.userCheckFuture = ioExecutor.submit(task);
                    // The toast appears at once; the dialog stays open and the fields keep their
                    // values while the check runs.
                    ToastHelper.show(AppMain.res().getString(R.string.reseting));

                } else if (R.id.reset_usr_exit_v == id) {
                    hostCls.dismiss();
                }
            }
        }

        public void release() {
            hostCls = null;
        }
    }

    /**
     * Sizes the window after show(), which runs onCreate and creates the window; the dimensions
     * are truncated to whole pixels.
     */
    public static ResetUsrDialog showPay(Context context, Handler handler) {
        ResetUsrDialog dialog = new ResetUsrDialog(context, handler);
        dialog.show();
        dialog.getWindow().setLayout(
                (int) AppMain.res().getDimension(R.dimen.reset_usr_dialog_w),
                (int) AppMain.res().getDimension(R.dimen.reset_usr_dialog_h)
        );
        return dialog;
    }

    /*********************************************get**********************************************/
    public static Handler getHandler(ResetUsrDialog hostCls) {
        return hostCls.handler;
    }

    public static EditText getIdV(ResetUsrDialog hostCls) {
        return hostCls.idV;
    }

    public static EditText getPsV(ResetUsrDialog hostCls) {
        return hostCls.psV;
    }

    public static EditText getYzmV(ResetUsrDialog hostCls) {
        return hostCls.yzmV;
    }

    /**
     * Empties all three fields; it must be called after onCreate, because the fields are looked up
     * there.
     */
    public void resetAllEditV() {
        idV.setText("");
        psV.setText("");
        yzmV.setText("");
    }
}
