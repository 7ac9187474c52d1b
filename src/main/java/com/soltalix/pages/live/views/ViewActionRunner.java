/*
 * Runs one of five deferred UI actions, each on a different class, against a single untyped target
 * fixed at construction. Callers must pair each mode with a target of the matching class, because
 * run casts target to that class and a mismatch throws ClassCastException.
 */
package com.soltalix.pages.live.views;

// Lambda replacements for HorChalListV, MenuWindow, ExitDialog and MRecyclerView
public final class ViewActionRunner implements Runnable {
    public final int mode; // 0=scrollSelectionToCenter, 1=performClickSafe, 2=runFocusAction, 3=focusExitButton, otherwise=notifyFocusLost
    public final Object target;

    public ViewActionRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Mode 0 expects an EpgListUpdater as target.
                EpgListUpdater.scrollSelectionToCenter((EpgListUpdater) target);
                break;
            case 1:
                HorChalListV.KOnAdapterItemListener.performClickSafe((HorChalListV.KOnAdapterItemListener) target);
                break;
            case 2:
                MenuWindow.MOnAdapterItemListener.runFocusAction((MenuWindow.MOnAdapterItemListener) target);
                break;
            case 3:
                ExitDialog.focusExitButton((ExitDialog) target);
                break;
            default:
                // Mode 4 and any other unlisted value cast target to MRecyclerView.
                MRecyclerView.notifyFocusLost((MRecyclerView) target);
                break;
        }
    }
}
