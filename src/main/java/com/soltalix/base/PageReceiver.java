/*
 * Handles broadcasts for one page chosen by kind, with page set by the caller after construction
 * and cast by that kind. Kind 4 reloads the app list, kind 5 refreshes the home clock and network
 * icon, and other kinds ignore the broadcast.
 */
package com.soltalix.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Date;

import home.HomeAppFragment;
import home.HomePageExFragment;
import zzl.hotvip.tv.R;

/** The pages' broadcast receivers: kind picks the page, page is the page. */
public final class PageReceiver extends BroadcastReceiver {
    public final int kind;
    public Object page;

    public PageReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4:
                // apps page: an app was installed, replaced or removed
                HomeAppFragment appPage = (HomeAppFragment) page;
                if (appPage != null) {
                    appPage.loadApps();
                }
                break;
            case 5:
                // home page: clock and network icon
                HomePageExFragment homePage = (HomePageExFragment) page;
                // Skips the update while page is unset or its views are not yet bound.
                if (homePage == null || homePage.timeView == null) {
                    return;
                }
                homePage.timeView.setText(HomePageExFragment.TIME_FORMAT.format(new Date()));
                homePage.netView.setImageResource(netIcon(context));
                break;
        }
    }

    /**
     * Chooses the icon from the active network: none when there is no manager, no active network,
     * or it is not connected; the ethernet icon for TYPE_ETHERNET; the wifi icon for any other
     * connected type, mobile data included.
     */
    private static int netIcon(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return R.drawable.home_net_none;
        }
        return info.getType() == ConnectivityManager.TYPE_ETHERNET ? R.drawable.home_net_eth : R.drawable.home_net_wifi;
    }
}
