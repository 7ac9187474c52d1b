/*
 * Bundles a click listener and a context so that one object can act both as the source body of an
 * RxJava Observable and as the callback for its results. Both subscribe and accept pass the stored
 * pair straight to static helpers on CustomSetDialog.MOnClickListener.
 */
package com.soltalix.pages.live.views;

import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

// Lambda replacement for CustomSetDialog.MOnClickListener (subscribe + consumer)
public final class CustomSetDialogClickAdapter implements ObservableOnSubscribe<Object>, w9.b_2 {
    public final Context operand;
    public final CustomSetDialog.MOnClickListener operator;

    public CustomSetDialogClickAdapter(CustomSetDialog.MOnClickListener onClickListener, Context context) {
        this.operator = onClickListener;
        this.operand = context;
    }

    @Override
    public void accept(Object obj) {
        // The cast to Boolean throws ClassCastException if any other type of value reaches accept.
        CustomSetDialog.MOnClickListener.onSaveResult(this.operator, this.operand, (Boolean) obj);
    }

    @Override
    public void subscribe(ObservableEmitter<Object> observableEmitter) {
        CustomSetDialog.MOnClickListener.onPasswordVerified(this.operator, this.operand, (ObservableEmitter) observableEmitter);
    }
}
