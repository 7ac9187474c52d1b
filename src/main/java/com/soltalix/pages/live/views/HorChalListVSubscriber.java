/*
 * Serves as both the producer and the consumer of list-loading Observables for HorChalListV:
 * subscribe runs a static helper that emits into the given emitter, and accept passes each emitted
 * list back to another helper. The two methods read the single mode field differently. An instance
 * built with mode 0 subscribes through subscribeList and accepts through acceptList, mode 1 uses
 * the refreshed helpers on both sides, and mode 2 subscribes through the refreshed helper but
 * accepts through acceptUpdatedList.
 */
package com.soltalix.pages.live.views;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

// Lambda replacement for HorChalListV observables (subscribe + consumer)
public final class HorChalListVSubscriber implements ObservableOnSubscribe<Object>, Consumer<Object> {
    // accept: 1=acceptRefreshedList, 2=acceptUpdatedList, otherwise=acceptList
    // subscribe: 0=subscribeList, otherwise=subscribeRefreshedList
    public final int mode;
    public final HorChalListV owner;

    public HorChalListVSubscriber(HorChalListV horChalListV, int index) {
        this.mode = index;
        this.owner = horChalListV;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 1:
                HorChalListV.acceptRefreshedList(owner, (List) obj);
                break;
            case 2:
                HorChalListV.acceptUpdatedList(owner, (List) obj);
                break;
            default:
                // Mode 0 and any value other than 1 or 2 land here.
                HorChalListV.acceptList(owner, (List) obj);
                break;
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Object> observableEmitter) {
        switch (mode) {
            case 0:
                HorChalListV.subscribeList(owner, observableEmitter);
                break;
            default:
                // Every mode except 0, including 2, subscribes through the refreshed helper.
                HorChalListV.subscribeRefreshedList(owner, observableEmitter);
                break;
        }
    }
}
