/*
 * Routes clicks for pages and item lists through one listener type. The kind is fixed at
 * construction and selects the handler, and i must hold the matching page or adapter before a
 * click arrives. Page kinds open the search page or hand the click to the page. The player kind
 * dispatches on the clicked view's id in playerClick. List kinds pass the view's adapter position
 * to every listener of the adapter.
 */
package androidx.appcompat.app;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.MainActivity;

import java.util.List;

import app.vod.movies.KindListFragment;
import app.vod.movies.MoviesPageFragment;
import app.vod.movies.VodMoviePlayerFragment;
import home.HomePageExFragment;
import listeners.ItemClickListener;
import com.soltalix.datas.VodMovieUrl;

import menus.CacheMenuAdapter;
import movies.EpisodeAdapter;
import movies.ItemAdapter;
import movies.UrlAdapter;
import zzl.hotvip.tv.R;

/** The app's click listeners under their minified name: kind picks the job, i is the owner (a page or an adapter). */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    /**
     * This is cast according to kind, and every case checks it for null, so a click before it is
     * set does nothing; unlisted kinds also do nothing.
     */
    public Object i;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                // home search button: the VOD search page
                HomePageExFragment homePage = (HomePageExFragment) i;
                if (homePage != null && !HomePageExFragment.checkTimeout(homePage)) {
                    ((MainActivity) homePage.c()).changeFragment(new KindListFragment());
                }
                break;
            case 14:
                // VOD page: the search icon opens the search page, "All" is handled by the page
                MoviesPageFragment moviesPage = (MoviesPageFragment) i;
                if (moviesPage != null) {
                    // Only the search icon is handled here; any other clicked view of the page
                    // goes to onViewClick.
                    if (view.getId() == R.id.vod_movies_page_search_img_v) {
                        ((MainActivity) moviesPage.c()).changeFragment(new KindListFragment());
                    } else {
                        MoviesPageFragment.onViewClick(moviesPage, view);
                    }
                }
                break;
            case 15:
                VodMoviePlayerFragment player = (VodMoviePlayerFragment) i;
                if (player != null) {
                    playerClick(player, view);
                }
                break;
            case 17:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                // the item lists: ContentMovie, AppList, Language, DownList, HomeUp, Kind, Movie, Episode, Url adapters, UrlBody
                ItemAdapter<?> adapter = (ItemAdapter<?>) i;
                if (adapter != null) {
                    itemClick(adapter.recyclerView, adapter.listeners, view);
                }
                break;
        }
    }

    /** The VOD player's controls: play/pause, previous/next episode, and the decoder, lines, episodes and aspect popups. */
    private static void playerClick(VodMoviePlayerFragment player, View view) {
        int id = view.getId();
        if (id == R.id.vod_movie_player_page_play_v || id == R.id.vod_movie_player_page_ctrl_op_v
                || id == R.id.vod_movie_player_page_seek_v) {
            player.togglePlay();
        } else if (id == R.id.vod_movie_player_page_prev_j_v || id == R.id.vod_movie_player_page_next_j_v) {
            // Next adds 1 and previous subtracts 1, so a urlIndex of 3 gives 4 or 2.
            int index = player.urlIndex.get() + (id == R.id.vod_movie_player_page_next_j_v ? 1 : -1);
            // Out-of-range targets, such as previous from index 0 or next from the last url, are
            // ignored, as is a null url list.
            if (player.movieUrls != null && index >= 0 && index < player.movieUrls.size()) {
                player.playWithDelay(false, true, index, 0L);
            }
        } else if (id == R.id.vod_movie_player_page_lines_v) {
            VodMovieUrl url = player.currentUrl();
            UrlAdapter urlAdapter = (UrlAdapter) player.urlPopup.l;
            // The lines popup needs both a current url and its adapter; otherwise nothing opens.
            if (url == null || urlAdapter == null) {
                return;
            }
            // The adapter is refilled from the current url's names and play position before the
            // popup is shown.
            urlAdapter.items = url.getUrlNames();
            urlAdapter.selectedPosition = url.getPlayPos();
            urlAdapter.notifyDataSetChanged();
            ((PopupWindow) player.urlPopup.i).showAtLocation(player.rootView, Gravity.RIGHT, 0, 0);
            // Posted so it runs after the current event, once the popup is showing; a negative
            // play position is clamped to the first item.
            urlAdapter.recyclerView.post(() -> urlAdapter.selectPosition(Math.max(urlAdapter.selectedPosition, 0)));
        } else if (id == R.id.vod_movie_player_page_js_v) {
            EpisodeAdapter episodeAdapter = (EpisodeAdapter) player.detailsJsPopup.m;
            // The episodes popup opens only with an adapter and a non-empty url list.
            if (episodeAdapter == null || player.movieUrls == null || player.movieUrls.isEmpty()) {
                return;
            }
            episodeAdapter.urls = player.movieUrls;
            episodeAdapter.refresh();
            if (player.movie != null) {
                ((TextView) player.detailsJsPopup.i).setText(player.movie.getTitle());
            }
            ((PopupWindow) player.detailsJsPopup.k).showAtLocation(player.rootView, Gravity.CENTER, 0, 0);
            // Highlights the episode now playing, clamped to 0 when urlIndex is negative.
            episodeAdapter.recyclerView.post(() -> episodeAdapter.selectPosition(Math.max(player.urlIndex.get(), 0)));
        } else if (id == R.id.vod_movie_player_page_hdec_v) {
            CacheMenuAdapter decAdapter = (CacheMenuAdapter) player.decPopup.e;
            // Before showing, the decoder list marks the name held in decPopup.g.
            if (decAdapter != null) {
                decAdapter.setSelectedEncoder((String) player.decPopup.g);
            }
            ((PopupWindow) player.decPopup.c_2).showAtLocation(player.rootView, Gravity.RIGHT, 0, 0);
        } else if (id == R.id.vod_movie_player_page_bl_v) {
            ((PopupWindow) player.blPopup.popup).showAtLocation(player.rootView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Sends one click to every listener, with the view's adapter position; does nothing without a
     * RecyclerView or a listener list.
     */
    private static void itemClick(RecyclerView recyclerView, List<ItemClickListener> listeners, View view) {
        if (recyclerView == null || listeners == null) {
            return;
        }
        // getChildAdapterPosition gives NO_POSITION (-1) for a view this list does not hold, and
        // the listeners still receive that value.
        int position = recyclerView.getChildAdapterPosition(view);
        for (ItemClickListener l : listeners) {
            l.onItemClick(view, position);
        }
    }
}
