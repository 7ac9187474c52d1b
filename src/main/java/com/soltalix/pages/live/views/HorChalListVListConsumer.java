/*
 * Takes a list emitted by an RxJava stream and hands it, with the stored owner and flag, to one of
 * two static binding methods on HorChalListV chosen by mode.
 */
package com.soltalix.pages.live.views;

import java.util.List;

// Lambda replacement for HorChalListV list consumer
public final class HorChalListVListConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int mode; // 0=bindChannelData, otherwise=bindCategoryData
    public final HorChalListV owner;
    public final boolean enabled;

    public HorChalListVListConsumer(HorChalListV owner, boolean enabled, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                // The raw cast makes a non-List value fail with ClassCastException, while a null
                // value passes the cast and reaches the bind method as null.
                HorChalListV.bindChannelData(owner, enabled, (List) obj);
                break;
            default:
                HorChalListV.bindCategoryData(owner, enabled, (List) obj);
                break;
        }
    }
}
