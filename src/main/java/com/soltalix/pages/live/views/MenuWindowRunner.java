/*
 * A posted Runnable that either moves focus to a MenuWindow's exit button or dismisses the window,
 * depending on its mode.
 */
package com.soltalix.pages.live.views;

// Lambda replacements for MenuWindow (dismiss runnable)
public final class MenuWindowRunner implements Runnable {
    public final int mode; // 0=focusExitButton, otherwise=dismiss
    public final MenuWindow window;

    public MenuWindowRunner(MenuWindow window, int mode) {
        this.mode = mode;
        this.window = window;
    }

    @Override
    public void run() {
        // Any mode except 0 dismisses the window, so 1 and -1 behave the same.
        switch (mode) {
            case 0:
                window.focusExitButton();
                break;
            default:
                window.dismiss();
                break;
        }
    }
}
