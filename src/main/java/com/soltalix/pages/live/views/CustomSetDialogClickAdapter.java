package com.soltalix.pages.live.views;

import android.content.Context;

import t9.d_2;

// Lambda replacement for CustomSetDialog.MOnClickListener (subscribe + consumer)
public final class CustomSetDialogClickAdapter implements d_2, w9.b_2 {
    public final Context operand;
    public final CustomSetDialog.MOnClickListener operator;

    public CustomSetDialogClickAdapter(CustomSetDialog.MOnClickListener onClickListener, Context context) {
        this.operator = onClickListener;
        this.operand = context;
    }

    @Override
    public void accept(Object obj) {
        CustomSetDialog.MOnClickListener.onSaveResult(this.operator, this.operand, (Boolean) obj);
    }

    @Override
    public void subscribe(t9.c observableEmitter) {
        CustomSetDialog.MOnClickListener.onPasswordVerified(this.operator, this.operand, (aa.b_2) observableEmitter);
    }
}
