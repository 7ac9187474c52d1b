package com.soltalix.pages.live.views;

import java.util.List;

import t9.d_2;

// Lambda replacement for HorChalListV observables (subscribe + consumer)
public final class HorChalListVSubscriber implements d_2, w9.b_2 {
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
                HorChalListV.acceptList(owner, (List) obj);
                break;
        }
    }

    @Override
    public void subscribe(t9.c observableEmitter) {
        switch (mode) {
            case 0:
                HorChalListV.subscribeList(owner, (aa.b_2) observableEmitter);
                break;
            default:
                HorChalListV.subscribeRefreshedList(owner, (aa.b_2) observableEmitter);
                break;
        }
    }
}
