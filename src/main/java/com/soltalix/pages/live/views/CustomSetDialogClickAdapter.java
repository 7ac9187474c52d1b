/*
 * Adapts RxJava callbacks to a CustomSetDialog.MOnClickListener, always passing along the Context
 * given at construction. The same instance can act as the Observable's source through subscribe,
 * which hands over the emitter, and as its consumer through accept, which hands over each emitted
 * value.
 */
package com.soltalix.pages.live.views;

import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

// Lambda replacement for CustomSetDialog.MOnClickListener (subscribe + consumer)
public final class CustomSetDialogClickAdapter implements ObservableOnSubscribe<Object>, Consumer<Object> {
    public final Context operand;
    public final CustomSetDialog.MOnClickListener operator;

    public CustomSetDialogClickAdapter(CustomSetDialog.MOnClickListener onClickListener, Context context) {
        this.operator = onClickListener;
        this.operand = context;
    }

    /**
     * accept casts the emitted value to Boolean, so any other non-null type fails with a
     * ClassCastException before the listener runs.
     */
    @Override
    public void accept(Object obj) {
        this.operator.onSaveResult(this.operand, (Boolean) obj);
    }

    @Override
    public void subscribe(ObservableEmitter<Object> observableEmitter) {
        // The emitter goes to onPasswordVerified as a raw type, so what is emitted and when is
        // left to the listener.
        this.operator.onPasswordVerified(this.operand, (ObservableEmitter) observableEmitter);
    }
}
