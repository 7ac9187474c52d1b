/*
 * Wraps a PayDialog and a mode into a Runnable that calls one of two static focus helpers when
 * run, so the same class can be posted for either focus target.
 */
package com.soltalix.pages.live.views;

// Lambda replacements for PayDialog
public final class PayDialogRunner implements Runnable {
    public final int mode; // 0=focusBack, otherwise=focusId
    public final PayDialog dialog;

    public PayDialogRunner(PayDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                PayDialog.focusBack(dialog);
                break;
            default:
                PayDialog.focusId(dialog);
                break;
        }
    }
}
