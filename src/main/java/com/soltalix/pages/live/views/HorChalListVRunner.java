/*
 * Carries a list position and a target so that a later Runnable can act on one item. The mode
 * picks one of three static HorChalListV helpers or a helper on its CCOnAdapterItemListener.
 */
package com.soltalix.pages.live.views;

// Lambda replacements for HorChalListV
public final class HorChalListVRunner implements Runnable {
    public final int mode; // 0=performClickAt, 1=requestFocusAt, 2=scrollToPositionAt, otherwise=handleItemAt
    /**
     * Typed as Object because its class depends on mode: a HorChalListV for modes 0 to 2 and a
     * HorChalListV.CCOnAdapterItemListener otherwise, so a mismatched pair fails with
     * ClassCastException in run.
     */
    public final Object target;
    public final int position;

    public HorChalListVRunner(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                HorChalListV.performClickAt((HorChalListV) target, position);
                break;
            case 1:
                HorChalListV.requestFocusAt((HorChalListV) target, position);
                break;
            case 2:
                HorChalListV.scrollToPositionAt((HorChalListV) target, position);
                break;
            default:
                HorChalListV.CCOnAdapterItemListener.handleItemAt((HorChalListV.CCOnAdapterItemListener) target, position);
                break;
        }
    }
}
