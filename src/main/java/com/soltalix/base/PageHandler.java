/*
 * Routes main-thread messages to one page: the handler is built for a kind, page is set
 * afterwards, and handleMessage casts page by that kind. Kind 2 updates the home page's lists
 * itself, kinds 4 to 6 pass the message on, and any other kind drops it.
 */
package com.soltalix.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;

import java.util.List;

import home.HomePageExFragment;
import movies.HomeUpAdapter;

/** The pages' main-thread handlers: kind picks the page, page is the page. */
public final class PageHandler extends Handler {
    public final int kind;
    public Object page;

    public PageHandler(int kind) {
        // Bound to the main looper, so handleMessage may touch views whichever thread sent the
        // message.
        super(Looper.getMainLooper());
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 2:
                // home page: results of its loader (androidx.fragment.app.c kind 4)
                HomePageExFragment homePage = (HomePageExFragment) page;
                // Messages arriving before page is set or before its adapter exists are dropped.
                if (homePage == null || homePage.upAdapter == null) {
                    return;
                }
                if (msg.what == androidx.fragment.app.c.HOME_UP_ITEMS) {
                    HomeUpAdapter upAdapter = homePage.upAdapter;
                    upAdapter.items = (List<VodMovie>) msg.obj;
                    // Position and selection go back to the first row because the old indices may
                    // lie past the new list; focusCount follows the new item count.
                    upAdapter.position = 0;
                    upAdapter.selectedPosition = 0;
                    homePage.focusCount = upAdapter.getItemCount();
                    upAdapter.notifyDataSetChanged();
                } else if (msg.what == androidx.fragment.app.c.HOME_DOWN_ITEMS) {
                    homePage.showDownItems((List<VodKind>) msg.obj);
                }
                break;
            case 4:
            case 5:
            case 6:
                // VOD pages (4 favourites/history, 5 movies page, 6 VOD player): each handles its own messages
                if (page instanceof Handler.Callback) {
                    ((Handler.Callback) page).handleMessage(msg);
                }
                break;
        }
    }
}
