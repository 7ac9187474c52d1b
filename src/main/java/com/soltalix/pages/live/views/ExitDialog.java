/*
 * Shows an exit dialog that lists the app version, the user name and the expiry from LiveManager's
 * CmsObj, and offers three buttons. The buttons share one static listener that keeps a reference
 * to the dialog. Exit calls the Activity's onBackPressed and then dismisses. Setting only
 * dismisses. Pay sends message 35 to the handler given at construction and then dismisses. The
 * Back key closes only the dialog. onStop cuts the listener's link to the dialog and clears the
 * context, so any later click does nothing.
 */
package com.soltalix.pages.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.live2.LiveManager;

import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.Utils;
import com.soltalix.utils.AppMain;

import zzl.hotvip.tv.R;

public class ExitDialog extends Dialog {
    private TextView exitDay;
    private TextView exitExit;
    private TextView exitId;
    private TextView exitPay;
    private TextView exitSetting;
    private TextView exitTitle;
    private TextView exitVersion;
    private Handler handler;
    private MOnClickListener mOnClickListener;
    private Context ctx;


    /**
     * Only this constructor sets the handler that the pay button sends to; the other constructors
     * leave it null.
     */
    public ExitDialog(Context context, Handler handler) {
        this(context, R.style.MenuDialog);
        this.handler = handler;
        this.ctx = context;
    }
    public ExitDialog(Context contxt,int themeid){
        super(contxt,themeid);
        ctx = contxt;
    }

    public ExitDialog(Context ctx, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(ctx, cancelable, cancelListener);
        this.ctx = ctx;
    }

    private void focusExitButton() {
        exitExit.setFocusable(true);
        exitExit.setFocusableInTouchMode(true);
        exitExit.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout_new);
        mOnClickListener = new MOnClickListener(this);
        exitVersion = findViewById(R.id.exit_version);
        exitTitle = findViewById(R.id.exit_title);
        exitId = findViewById(R.id.exit_id);
        exitDay = findViewById(R.id.exit_day);
        exitExit = findViewById(R.id.exit_exit);
        exitSetting = findViewById(R.id.exit_setting);
        exitPay = findViewById(R.id.exit_pay);
        exitExit.setOnClickListener(mOnClickListener);
        exitSetting.setOnClickListener(mOnClickListener);
        exitPay.setOnClickListener(mOnClickListener);
        // Text for the title, user id and expiry comes from this context's resources, while the
        // version line uses AppMain's resources.
        Resources resources = ctx.getResources();
        try {
            // If the package lookup fails, the exception is swallowed and the version view keeps
            // whatever text the layout gave it.
            String version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            exitVersion.setText(AppMain.res().getString(R.string.ver_tips, version));
        } catch (PackageManager.NameNotFoundException e1) {
        }
        // The CmsObj is used without a null check, so LiveManager must already hold one when the
        // dialog is created.
        CmsObj cmsObj = LiveManager.instance.getCmsObj();
        exitTitle.setText(resources.getString(R.string.exit_vanga, resources.getString(R.string.app_name)));
        exitId.setText(resources.getString(R.string.user_id, cmsObj.getUserName()));
        exitDay.setText(resources.getString(R.string.day_tips, cmsObj.getExpire()));
        // Focus is requested in a post so it runs after the view is attached and laid out; this
        // lets the Exit button take focus when the dialog opens.
        exitExit.post(new Runnable() {
            @Override
            public void run() {
                focusExitButton();
            }
        });
    }

    /**
     * Back dismisses only the dialog and returns true, so the key never reaches the Activity;
     * other keys go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        dismiss();
        return true;
    }

    /**
     * The listener stays attached to the buttons after release, but with its dialog reference
     * cleared its onClick does nothing.
     */
    public void onStop() {
        super.onStop();
        if(mOnClickListener!=null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }
        this.ctx = null;
    }

    public static class MOnClickListener implements View.OnClickListener {
        private ExitDialog hostCls;

        public MOnClickListener(ExitDialog exitDialog) {
            this.hostCls = exitDialog;
        }

        public void onClick(View v) {
            if(hostCls!=null) {
                int id = v.getId();
                if (R.id.exit_exit == id) {
                    // The context is cast to Activity here, so the dialog must be built with an
                    // Activity context or this click throws.
                    if (hostCls.ctx != null) {
                        ((Activity) hostCls.ctx).onBackPressed();
                        hostCls.dismiss();
                    }
                }else if (R.id.exit_setting == id) {
                    hostCls.dismiss();
                }else if (R.id.exit_pay == id) {
                    // Code 35 is the message the owning screen receives for the pay button.
                    Utils.sendMsg(hostCls.handler, 35);
                    hostCls.dismiss();
                }
            }
        }
        public void release(){
            if(hostCls!=null){
                hostCls = null;
            }
        }
    }
}
