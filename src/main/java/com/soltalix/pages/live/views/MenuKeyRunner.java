/*
 * Runs one of two actions on a MenuWindow key listener when posted, chosen by an int mode fixed at
 * construction.
 */
package com.soltalix.pages.live.views;

// Lambda replacement for MenuWindow key listener
public final class MenuKeyRunner implements Runnable {
    public final int mode; // 0=runDecAdapterAction, otherwise=runLineAdapterAction
    public final MenuWindow.MOnKeyListener listener;

    public MenuKeyRunner(MenuWindow.MOnKeyListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Mode 0 calls runDecAdapterAction; any other value, for example 1 or 7, falls to
        // runLineAdapterAction.
        switch (mode) {
            case 0:
                listener.runDecAdapterAction();
                break;
            default:
                listener.runLineAdapterAction();
                break;
        }
    }
}
