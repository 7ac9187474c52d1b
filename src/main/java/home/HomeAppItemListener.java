/*
 * Item listener for the app grid. A click starts the package of the clicked entry. Up and down
 * keys switch child clipping on the fragment's root view. lastKeyCode carries the last key from
 * onItemKeyCode into onItemSelected, which moves the focus border only after a left or right key
 * or on the first selection.
 */
package home;

import android.view.KeyEvent;
import android.view.View;

import com.privatra.lib.utils.Utils;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.AppObj;

import listeners.ItemClickListener;
import movies.AppListAdapter;

public final class HomeAppItemListener implements ItemClickListener {
    public HomeAppFragment host;
    public int lastKeyCode;
    public boolean keepFocus;

    @Override
    public final void onItemClick(View view, int i) {
        HomeAppFragment homeAppFragment = this.host;
        if (homeAppFragment != null) {
            AppListAdapter appListAdapter = homeAppFragment.adapter;
            // Recording the clicked index lets onResume scroll back to it.
            appListAdapter.position = i;
            AppObj appObj = null;
            if (i >= 0 && i < appListAdapter.getItemCount()) {
                appObj = appListAdapter.data.get(i);
            }
            Utils.startApp(view.getContext(), appObj.getPackageName());
        }
    }

    @Override
    public final void onItemKeyCode(View view, int i, KeyEvent keyEvent, int position) {
        BaseFragment baseFragment = this.host;
        if (baseFragment != null) {
            this.lastKeyCode = i;
            // 19 is KEYCODE_DPAD_UP and 20 is KEYCODE_DPAD_DOWN. Up turns off clipping so content
            // can draw past the bounds. Down turns clipping back on only from the top row. For
            // example, down at position 3 restores clipping, while down at position 8 leaves it as
            // it is.
            if (i == 19) {
                baseFragment.rootView.setClipChildren(false);
                this.host.rootView.setClipToPadding(false);
            } else if (i == 20 && position < 5) {
                baseFragment.rootView.setClipChildren(true);
                this.host.rootView.setClipToPadding(true);
            }
        }
    }

    @Override
    public final void onItemLongClick(View view, int i) {
    }

    @Override
    public final void onItemSelected(View view, int i) {
        HomeAppFragment homeAppFragment = this.host;
        // 21 and 22 are the left and right D-pad keys. Selections caused by up or down do not move
        // the border here. Both flags are reset, so the next move needs a fresh left or right key.
        if (homeAppFragment != null && (this.keepFocus || 21 == this.lastKeyCode || 22 == this.lastKeyCode)) {
            this.keepFocus = false;
            this.lastKeyCode = 0;
            homeAppFragment.focusBorder.exec(view);
        }
    }
}
