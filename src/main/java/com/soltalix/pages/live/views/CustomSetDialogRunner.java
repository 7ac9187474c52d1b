/*
 * Defers a focus change on a CustomSetDialog to run later, with an int mode that picks which of
 * two dialog methods is called.
 */
package com.soltalix.pages.live.views;

// Lambda replacements for CustomSetDialog
public final class CustomSetDialogRunner implements Runnable {
    public final int mode; // 0=focusBackAfterSuccess, otherwise=focusPsAfterError
    public final CustomSetDialog dialog;

    public CustomSetDialogRunner(CustomSetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Only mode 0 calls focusBackAfterSuccess; every other value, such as 1 or -3, calls
        // focusPsAfterError.
        switch (mode) {
            case 0:
                dialog.focusBackAfterSuccess();
                break;
            default:
                dialog.focusPsAfterError();
                break;
        }
    }
}
