/*
 * Handles item clicks from several popup menus in the movie pages, choosing the behaviour by the
 * mode fixed at construction. Each branch casts the shared anchor to the type its mode expects and
 * reads the page, fragment, adapter or popup window from it. The branches mark a favorite or
 * history change, open the player, switch the decoder, switch the stream URL or change the play
 * position. The anchor must be set before a click arrives, and where the branch reaches its window
 * the popup is dismissed afterwards.
 */
package app.vod.movies;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.z_2;
import androidx.appcompat.widget.i4_2;

import com.bumptech.glide.CloneUtils;
import com.google.android.gms.internal.pal.d5;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.utils.AppMain;

import callbacks.SwitchAction;
import menus.CacheMenuAdapter;
import listeners.ItemClickListener;
import movies.ContentMovieAdapter;
import com.soltalix.pages.live.views.IPlayerImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.movies.ApiClient;

public final class PopupItemListener implements ItemClickListener {
    /**
     * Picks the branch in onItemClick: 0, 1, 2 and 3 have their own cases, and any other value
     * falls to the default case.
     */
    public final int mode;
    /**
     * Its runtime type must match the mode: d5 for 0 and for the default case, i4_2 for 1 and 3,
     * and z_2 for 2; any other type fails the cast. While it is null, clicks do nothing.
     */
    public Object anchor;


    public PopupItemListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        switch (mode) {
            case 0: {
                final d5 lp = (d5) anchor;
                if (lp != null) {
                    final FavHistoryMoviesPage target = (FavHistoryMoviesPage) lp.j;
                    if (target != null) {
                        final ContentMovieAdapter contentAdapter = target.contentAdapter;
                        final boolean favoritePage = target.isFavoritePage();
                        final Observable<Object> completion = Observable.empty();
                        final Consumer<Object> callback = Functions.emptyConsumer();
                        // Position 1 only switches via SwitchAction. Every other position acts on
                        // the selected movie and then drops it from the list.
                        if (1 == position) {
                            // Observable.empty() completes as soon as it is subscribed, so the
                            // action runs once on an io thread. Any error it throws reaches the
                            // same no-op consumer and is ignored.
                            completion.subscribeOn(Schedulers.io()).doOnComplete(new SwitchAction(2, favoritePage)).subscribe(callback, callback);
                        } else {
                            final int selected = contentAdapter.selectedPosition;
                            // The bounds check passes null when nothing valid is selected, for
                            // example when selectedPosition is -1.
                            final VodMovie movie = selected >= 0 && selected < contentAdapter.getItemCount() ? (VodMovie) contentAdapter.movies.get(selected) : null;
                            completion.subscribeOn(Schedulers.io()).doOnComplete(new MovieFavoriteAction(movie, favoritePage)).subscribe(callback, callback);
                            // The selection is read again and checked before removal, so an
                            // out-of-range index removes nothing.
                            final int removed = contentAdapter.selectedPosition;
                            if (removed >= 0 && removed < contentAdapter.getItemCount()) {
                                contentAdapter.movies.remove(removed);
                                contentAdapter.observable.notifyRemoved(removed);
                            }
                        }
                        ((FavHistoryMoviesPage) ((d5) anchor).j).reloadList(false, true);
                        final PopupWindow popupWindow = (PopupWindow) ((d5) anchor).i;
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }
                return;
            }
            case 1: {
                final i4_2 holder = (i4_2) anchor;
                if (holder != null) {
                    final MovieDetailFragment detail = (MovieDetailFragment) holder.l;
                    final VodMovieParamsHelper paramsHelper = detail.paramsHelper;
                    final VodMovie movie = detail.movie;
                    // Stores the movie number in the shared params helper before that helper is
                    // handed to the player fragment.
                    paramsHelper.movieIndex = movie.getNumber();
                    final BaseActivity activity = (MainActivity) ((MovieDetailFragment) ((i4_2) anchor).l).getHostContext();
                    final ApiClient dataSource = detail.dataSource;
                    // The player fragment receives a deep copy, so its changes do not reach the
                    // detail fragment's movie.
                    final VodMovie movieCopy = (VodMovie) CloneUtils.deepCopy(movie);
                    final VodMovieParamsHelper currentParams = detail.paramsHelper;
                    activity.changeFragment(new VodMoviePlayerFragment(dataSource, currentParams, movieCopy, position));
                    ((PopupWindow) ((i4_2) anchor).k).dismiss();
                }
                return;
            }
            case 2: {
                final z_2 decoderPopup = (z_2) anchor;
                if (decoderPopup != null) {
                    final CacheMenuAdapter adapter = (CacheMenuAdapter) decoderPopup.e;
                    // Unchecks the previous entry before checking the new one, which keeps a
                    // single checked item.
                    adapter.setChecked(adapter.checkedPosition, false);
                    ((CacheMenuAdapter) ((z_2) anchor).e).setChecked(position, true);
                    final IPlayerImpl playerHelper = ((VodMoviePlayerFragment) ((z_2) anchor).d).player;
                    final Context context = AppMain.ctx();
                    final z_2 current = (z_2) anchor;
                    final CacheMenuAdapter currentAdapter = (CacheMenuAdapter) current.e;
                    String decoder;
                    // A position outside 0..count-1 yields an empty decoder string. For example,
                    // with count 3 a position of 5 gives "".
                    if (position >= 0) {
                        if (position < currentAdapter.count) {
                            decoder = currentAdapter.values[position];
                        } else {
                            decoder = "";
                        }
                    } else {
                        decoder = "";
                    }
                    // Records the chosen decoder on the anchor, then applies it to the player and
                    // restarts playback with no delay.
                    current.g = decoder;
                    playerHelper.changeDec(context, decoder);
                    ((VodMoviePlayerFragment) ((z_2) anchor).d).playWithDelay(false, false, 0, 0L);
                    ((PopupWindow) ((z_2) anchor).c_2).dismiss();
                }
                return;
            }
            case 3: {
                final i4_2 holder = (i4_2) anchor;
                if (holder != null) {
                    final VodMoviePlayerFragment player = (VodMoviePlayerFragment) holder.l;
                    if (player != null) {
                        // Playback restarts only when a different URL is picked. Tapping the
                        // current index just closes the popup.
                        if (player.urlIndex.get() != position) {
                            ((VodMoviePlayerFragment) ((i4_2) anchor).l).playWithDelay(false, true, position, 0L);
                        }
                        ((PopupWindow) ((i4_2) anchor).k).dismiss();
                    }
                }
                return;
            }
            default: {
                final d5 lp = (d5) anchor;
                if (lp != null) {
                    final VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) lp.k;
                    if (fragment != null) {
                        final VodMovieUrl url = fragment.currentUrl();
                        // Skips the restart when there is no current URL or when the position is
                        // already its play position.
                        if (url != null && position != url.getPlayPos()) {
                            url.setPlayPos(position);
                            fragment.playWithDelay(false, false, 0, 0L);
                        }
                        ((PopupWindow) ((d5) anchor).i).dismiss();
                    }
                }
                return;
            }

        }
    }

    /**
     * Long clicks, selection changes and key events have no effect for this listener.
     */
    @Override
    public final void onItemLongClick(final View view, final int position) {
    }

    @Override
    public final void onItemSelected(final View view, final int position) {
    }

    @Override
    public final void onItemKeyCode(final View view, final int keyCode, final KeyEvent keyEvent, final int position) {
    }
}
