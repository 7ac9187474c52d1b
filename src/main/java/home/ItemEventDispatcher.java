/*
 * One ItemClickListener shared by several screens. kind picks the behavior and host is cast to the
 * matching fragment: 0 for about-us, 1 for home-page settings, 2 for the live main fragment, and
 * any other value for the movies page. Because the casts are unchecked, a kind that does not match
 * the host's class throws ClassCastException. Each branch returns when host is null, which is how
 * the owning fragments silence the dispatcher when they are destroyed.
 */
package home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privatra.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.live.views.CustomSetDialog;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;
import com.soltalix.utils.AppMain;

import actions.DelayedAction;
import settings.AppSettings;
import app.live.LiveMainFragment;
import app.vod.movies.MovieDetailFragment;
import app.vod.movies.MoviesPageFragment;
import listeners.ItemClickListener;
import menus.CacheMenuAdapter;
import menus.ChalMenuAdapter;
import focus.FocusUtils;
import movies.KindAdapter;
import movies.MovieAdapter;

import zzl.hotvip.tv.R;

public final class ItemEventDispatcher implements ItemClickListener {
    /**
     * Fixed at construction and checked by every callback to choose the branch.
     */
    public final int kind;
    /**
     * Set by the owner after construction and cleared on destroy.
     */
    public BaseFragment host;

    public ItemEventDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onItemClick(View view, int i) {
        switch (this.kind) {
            case 0:
                HomeAboutUsFragment homeAboutUsFragment = (HomeAboutUsFragment) this.host;
                if (homeAboutUsFragment != null) {
                    // The stored position is what onResume later reselects.
                    homeAboutUsFragment.adapter.position = i;
                    // Only index 0 acts. Every other index just records the position.
                    if (i == 0) {
                        CustomSetDialog.showPay(homeAboutUsFragment.c());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HomePageSetFragment homePageSetFragment = (HomePageSetFragment) this.host;
                if (homePageSetFragment != null) {
                    homePageSetFragment.adapter.position = i;
                    // Indexes 0 and 1 send broadcasts through the application context, and index 2
                    // opens the about-us fragment. Index 3 tries the TV settings component and,
                    // when startApp reports failure, opens the generic settings screen. Indexes
                    // above 3 only record the position.
                    if (i == 0) {
                        AppMain.ctx().sendBroadcast(new Intent("action.com.utv.reset"));
                        return;
                    }
                    if (i == 1) {
                        AppMain.ctx().sendBroadcast(new Intent("action.com.utv.pay"));
                        return;
                    }
                    if (i == 2) {
                        ((MainActivity) homePageSetFragment.c()).changeFragment(new HomeAboutUsFragment());
                        return;
                    }
                    if (i == 3 && !Utils.startApp(homePageSetFragment.e(), "com.android.tv.settings", "com.android.tv.settings.MainSettings")) {
                        Intent intent = new Intent("android.settings.SETTINGS");
                        ((HomePageSetFragment) this.host).e().startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                LiveMainFragment liveMainFragment = (LiveMainFragment) this.host;
                if (liveMainFragment != null) {
                    View view2 = liveMainFragment.focusedView;
                    // What a click means depends on which button opened the menu, read from
                    // focusedView: the decoder button or the line button. Any other view ignores
                    // the click.
                    if (view2 == liveMainFragment.decButton) {
                        CacheMenuAdapter cacheMenuAdapter = liveMainFragment.cacheMenuAdapter;
                        // The old check is cleared before the new one is set, so exactly one entry
                        // stays checked even when the same index is clicked again.
                        cacheMenuAdapter.setChecked(cacheMenuAdapter.checkedPosition, false);
                        ((LiveMainFragment) this.host).cacheMenuAdapter.setChecked(i, true);
                        LiveMainFragment liveMainFragment2 = (LiveMainFragment) this.host;
                        CacheMenuAdapter cacheMenuAdapter2 = liveMainFragment2.cacheMenuAdapter;
                        String str;
                        // The index maps to a decoder value, and any index outside 0 to count-1
                        // gives an empty string. For example, with count 3 an index of 5 yields
                        // "".
                        if (i >= 0) {
                            str = i < cacheMenuAdapter2.count ? cacheMenuAdapter2.values[i] : "";
                        } else {
                            cacheMenuAdapter2.getClass();
                            str = "";
                        }
                        // The player switches decoder first. The value is then sent to the
                        // fragment's handler as message 10 under the dec_key string.
                        liveMainFragment2.player.changeDec(AppMain.ctx(), str);
                        Bundle bundle = new Bundle();
                        bundle.putString(liveMainFragment2.i(R.string.dec_key), str);
                        Utils.sendMsg(liveMainFragment2.handler, bundle, 10);
                        LiveMainFragment.onDecChanged((LiveMainFragment) this.host);
                        return;
                    }
                    if (view2 == liveMainFragment.lineButton) {
                        ChalMenuAdapter chalMenuAdapter = liveMainFragment.chalMenuAdapter;
                        chalMenuAdapter.setChecked(chalMenuAdapter.checkedPosition, false);
                        ((LiveMainFragment) this.host).chalMenuAdapter.setChecked(i, true);
                        LiveMainFragment liveMainFragment3 = (LiveMainFragment) this.host;
                        liveMainFragment3.getClass();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt(liveMainFragment3.i(R.string.line_index), i);
                        // The chosen line index is sent to the fragment's handler as message 55
                        // under the line_index key.
                        Utils.sendMsg(liveMainFragment3.handler, bundle2, 55);
                        return;
                    }
                    return;
                }
                return;
            default:
                MoviesPageFragment moviesPageFragment = (MoviesPageFragment) this.host;
                if (moviesPageFragment != null) {
                    MovieAdapter movieAdapter = moviesPageFragment.centerAdapter;
                    // The focused position is copied into selectedPosition before leaving the
                    // page.
                    movieAdapter.selectedPosition = movieAdapter.position;
                    ((MainActivity) moviesPageFragment.e()).changeFragment(new MovieDetailFragment(((MoviesPageFragment) this.host).movieSearcher, ((MoviesPageFragment) this.host).paramsHelper, ((MoviesPageFragment) this.host).centerAdapter.getMovie(i)));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemKeyCode(View view, int i, KeyEvent keyEvent, int position) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                LiveMainFragment liveMainFragment = (LiveMainFragment) this.host;
                // 22 is the right D-pad key. The left menu loses focus and blocks its descendants
                // before the DelayedAction is posted on the right menu, so that action runs on a
                // later loop pass after the block is in place.
                if (liveMainFragment != null && i == 22) {
                    Utils.focusV(liveMainFragment.leftMenuRoot, false);
                    ((LiveMainFragment) this.host).leftMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    ((LiveMainFragment) this.host).rightMenuRoot.post(new DelayedAction(this, 18));
                    return;
                }
                return;
            default:
                MoviesPageFragment moviesPageFragment = (MoviesPageFragment) this.host;
                if (moviesPageFragment != null) {
                    moviesPageFragment.pendingPage.set(i);
                    // Up loads the page before the focused movie's web page index, and down loads
                    // the page after it. For example, index 4 loads 3 on up and 5 on down. A view
                    // without movie data does nothing.
                    if (i == 19) {
                        VodMovie vodMovie = (VodMovie) view.getTag(R.id.vh_data);
                        if (vodMovie != null) {
                            ((MoviesPageFragment) this.host).loadPage(false, false, false, vodMovie.getWebPageIndex() - 1);
                            return;
                        }
                        return;
                    }
                    if (i == 20) {
                        int columns = ((MoviesPageFragment) this.host).movieSearcher.columns;
                        VodMovie vodMovie2 = (VodMovie) view.getTag(R.id.vh_data);
                        if (vodMovie2 != null) {
                            ((MoviesPageFragment) this.host).loadPage(false, false, false, vodMovie2.getWebPageIndex() + 1);
                            return;
                        }
                        return;
                    }
                    if (i != 21) {
                        if (i != 22) {
                            return;
                        }
                        // Right on the last column opens the page dialog. With 5 columns,
                        // positions 4 and 9 qualify because (4+1)%5 and (9+1)%5 are 0.
                        if ((position + 1) % ((MoviesPageFragment) this.host).movieSearcher.columns == 0) {
                            MoviesPagePageDialog.show(((MoviesPageFragment) this.host).c());
                            return;
                        }
                        return;
                    }
                    MoviesPageFragment moviesPageFragment1 = (MoviesPageFragment) this.host;
                    // Left acts only on the first column, meaning positions 0, 5, 10 with 5
                    // columns. Elsewhere normal focus movement handles it.
                    if (position % moviesPageFragment1.movieSearcher.columns != 0) {
                        return;
                    }
                    AppSettings dateHelper = moviesPageFragment1.centerAdapter.dateHelper;
                    if (dateHelper != null) {
                        dateHelper.hide();
                    }
                    // When yearAllView carries a tag, focus jumps to it and its text turns white
                    // (-1 as an ARGB color is opaque white). Otherwise focus returns to the right
                    // kind list.
                    if (((MoviesPageFragment) this.host).yearAllView.getTag() != null) {
                        // The center list is blocked before focus moves, so it cannot take focus
                        // back.
                        MoviesPageFragment.blockFocus((MoviesPageFragment) this.host, ((MoviesPageFragment) this.host).centerRoot, ((MoviesPageFragment) this.host).centerList, ((MoviesPageFragment) this.host).centerAdapter);
                        FocusUtils.focusView(((MoviesPageFragment) this.host).yearAllView, true, true);
                        MoviesPageFragment moviesPageFragment2 = (MoviesPageFragment) this.host;
                        KindAdapter kindAdapter = moviesPageFragment2.rightAdapter;
                        TextView textView = moviesPageFragment2.yearAllView;
                        kindAdapter.getClass();
                        textView.setTextColor(-1);
                        return;
                    }
                    ((MoviesPageFragment) this.host).rightListener.keepFocus = true;
                    MoviesPageFragment.blockFocus((MoviesPageFragment) this.host, ((MoviesPageFragment) this.host).centerRoot, ((MoviesPageFragment) this.host).centerList, ((MoviesPageFragment) this.host).centerAdapter);
                    MoviesPageFragment.restoreFocus(((MoviesPageFragment) this.host).rightRoot, ((MoviesPageFragment) this.host).rightAdapter);
                    MoviesPageFragment moviesPageFragment3 = (MoviesPageFragment) this.host;
                    // The kind selected in the right list loses its mark.
                    moviesPageFragment3.rightAdapter.unmarkKind(moviesPageFragment3.rightAdapter.selectedPosition);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemLongClick(View view, int i) {
        // Long clicks do nothing for any kind.
        int kind = this.kind;
    }

    @Override
    public final void onItemSelected(View view, int i) {
        // Only the movies-page kind reacts to selection, updating the page title from the movie
        // stored on the selected view.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                int width = view.getWidth();
                MoviesPageFragment moviesPageFragment = (MoviesPageFragment) this.host;
                if (moviesPageFragment == null) {
                    return;
                }
                MoviesPageFragment.updatePageTitle(moviesPageFragment, (VodMovie) view.getTag(R.id.vh_data));
                return;
        }
    }
}
