/*
 * Posts one of four static HorChalListV operations for a stored owner, chosen by mode, so that
 * scrolling and the different data loads can be scheduled through one Runnable class.
 */
package com.soltalix.pages.live.views;

// Lambda replacements for HorChalListV
public final class HorChalListVTask implements Runnable {
    public final int mode; // 0=scrollToSelection, 1=loadData, 2=reloadData, otherwise=refreshData
    public final HorChalListV owner;

    public HorChalListVTask(HorChalListV horChalListV, int index) {
        this.mode = index;
        this.owner = horChalListV;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                HorChalListV.scrollToSelection(owner);
                break;
            case 1:
                HorChalListV.loadData(owner);
                break;
            case 2:
                HorChalListV.reloadData(owner);
                break;
            // Mode 3 and any unlisted value, negative values included, fall back to refreshData.
            default:
                HorChalListV.refreshData(owner);
                break;
        }
    }
}
