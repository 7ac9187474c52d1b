package app.vod.movies;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.DecoderPopup;
import androidx.appcompat.widget.PopupHolder;

import com.bumptech.glide.CloneUtils;
import com.google.android.gms.internal.pal.LanguagePopup;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.utils.AppMain;

import callbacks.EmptyCallback;
import callbacks.SwitchAction;
import decoders.DecoderAdapter;
import handlers.DefaultCallbacks;
import listeners.ItemClickListener;
import movies.ContentMovieAdapter;
import playback.PlayerHelper;
import rx.Completion;
import rxinternal.CompletedSource;
import schedulers.SchedulerHolder;
import source.VodDataSource;

public final class PopupItemListener implements ItemClickListener {
    public final int mode;
    public Object anchor;


    public PopupItemListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        switch (mode) {
            case 0: {
                final LanguagePopup lp = (LanguagePopup) anchor;
                if (lp != null) {
                    final FavHistoryMoviesPage target = (FavHistoryMoviesPage) lp.favPage;
                    if (target != null) {
                        final ContentMovieAdapter contentAdapter = target.contentAdapter;
                        final boolean favoritePage = target.isFavoritePage();
                        final Completion completion = CompletedSource.INSTANCE;
                        final EmptyCallback callback = DefaultCallbacks.EMPTY;
                        if (1 == position) {
                            completion.runOn(SchedulerHolder.background).withHandlers(callback, callback, new SwitchAction(2, favoritePage)).start();
                        } else {
                            final int selected = contentAdapter.selectedPosition;
                            final VodMovie movie = selected >= 0 && selected < contentAdapter.getItemCount() ? (VodMovie) contentAdapter.movies.get(selected) : null;
                            completion.runOn(SchedulerHolder.background).withHandlers(callback, callback, new MovieFavoriteAction(movie, favoritePage)).start();
                            final int removed = contentAdapter.selectedPosition;
                            if (removed >= 0 && removed < contentAdapter.getItemCount()) {
                                contentAdapter.movies.remove(removed);
                                contentAdapter.observable.notifyRemoved(removed);
                            }
                        }
                        ((FavHistoryMoviesPage) ((LanguagePopup) anchor).favPage).reloadList(false, true);
                        final PopupWindow popupWindow = (PopupWindow) ((LanguagePopup) anchor).popupWindow;
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }
                return;
            }
            case 1: {
                final PopupHolder holder = (PopupHolder) anchor;
                if (holder != null) {
                    final MovieDetailFragment detail = (MovieDetailFragment) holder.owner;
                    final VodMovieParamsHelper paramsHelper = detail.paramsHelper;
                    final VodMovie movie = detail.movie;
                    paramsHelper.movieNumber = movie.getNumber();
                    final BaseActivity activity = (MainActivity) ((MovieDetailFragment) ((PopupHolder) anchor).owner).getHostContext();
                    final VodDataSource dataSource = detail.dataSource;
                    final VodMovie movieCopy = (VodMovie) CloneUtils.deepCopy(movie);
                    final VodMovieParamsHelper currentParams = detail.paramsHelper;
                    activity.changeFragment(new VodMoviePlayerFragment(dataSource, currentParams, movieCopy, position));
                    ((PopupWindow) ((PopupHolder) anchor).popup).dismiss();
                }
                return;
            }
            case 2: {
                final DecoderPopup decoderPopup = (DecoderPopup) anchor;
                if (decoderPopup != null) {
                    final DecoderAdapter adapter = (DecoderAdapter) decoderPopup.adapter;
                    adapter.setChecked(adapter.selectedIndex, false);
                    ((DecoderAdapter) ((DecoderPopup) anchor).adapter).setChecked(position, true);
                    final PlayerHelper playerHelper = ((VodMoviePlayerFragment) ((DecoderPopup) anchor).owner).playerHelper;
                    final Context context = AppMain.ctx();
                    final DecoderPopup current = (DecoderPopup) anchor;
                    final DecoderAdapter currentAdapter = (DecoderAdapter) current.adapter;
                    String decoder;
                    if (position >= 0) {
                        if (position < currentAdapter.count) {
                            decoder = currentAdapter.decoders[position];
                        } else {
                            decoder = "";
                        }
                    } else {
                        decoder = "";
                    }
                    current.selected = decoder;
                    playerHelper.changeDec(context, decoder);
                    ((VodMoviePlayerFragment) ((DecoderPopup) anchor).owner).playWithDelay(false, false, 0, 0L);
                    ((PopupWindow) ((DecoderPopup) anchor).popup).dismiss();
                }
                return;
            }
            case 3: {
                final PopupHolder holder = (PopupHolder) anchor;
                if (holder != null) {
                    final VodMoviePlayerFragment player = (VodMoviePlayerFragment) holder.owner;
                    if (player != null) {
                        if (player.playIndex.get() != position) {
                            ((VodMoviePlayerFragment) ((PopupHolder) anchor).owner).playWithDelay(false, true, position, 0L);
                        }
                        ((PopupWindow) ((PopupHolder) anchor).popup).dismiss();
                    }
                }
                return;
            }
            default: {
                final LanguagePopup lp = (LanguagePopup) anchor;
                if (lp != null) {
                    final VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) lp.playerFragment;
                    if (fragment != null) {
                        final VodMovieUrl url = fragment.getCurrentUrl();
                        if (url != null && position != url.getPlayPos()) {
                            url.setPlayPos(position);
                            fragment.playWithDelay(false, false, 0, 0L);
                        }
                        ((PopupWindow) ((LanguagePopup) anchor).popupWindow).dismiss();
                    }
                }
                return;
            }

        }
    }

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
