/*
 * Shows two lines of tips and one button. Clicking the button dismisses the dialog and, when
 * exitApp is set and the context is an Activity, also finishes that Activity. Tips may be set
 * before or after creation: before, they are only stored and then bound in onCreate; after, they
 * are bound at once.
 */
package com.soltalix.pages.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import zzl.hotvip.tv.R;

// 提示对话框：两行提示 + 确认按钮；exitApp 时确认后退出应用
public class TipsDialog extends Dialog implements View.OnClickListener {
    private String tip1;
    private String tip2;
    private boolean exitApp;
    private TextView tips1V;
    private TextView tips2V;
    private View btnV;
    private final Context ctx;

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_dialog_layout);
        tips1V = findViewById(R.id.tips1);
        tips2V = findViewById(R.id.tips2);
        btnV = findViewById(R.id.tips_btn_v);
        btnV.setOnClickListener(this);
        bindTips();
        // Focus starts on the button, so the first confirm key press closes the dialog.
        btnV.requestFocus();
    }

    public void setShowTips(String tip1, String tip2) {
        this.tip1 = tip1;
        this.tip2 = tip2;
        // The views are null until onCreate has run, so early calls only store the text.
        if (tips1V != null) {
            bindTips();
        }
    }

    public void setExitApp(boolean exitApp) {
        this.exitApp = exitApp;
    }

    private void bindTips() {
        tips1V.setText(tip1);
        tips2V.setText(tip2);
        // A null or empty second tip removes its line, leaving no blank gap.
        tips2V.setVisibility(TextUtils.isEmpty(tip2) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (exitApp && ctx instanceof Activity) {
            ((Activity) ctx).finish();
        }
    }
}
