/*
 * Handles focus changes for pages and item lists. The kind is fixed at construction and picks the
 * handler, and i must hold the matching page or adapter. Two grid kinds zoom their item on both
 * gaining and losing focus. Every other reaction happens only on gaining focus: moving a focus
 * border, keeping the player controls visible, or recording the focused position in the adapter
 * and telling its listeners.
 */
package androidx.appcompat.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import android.graphics.Color;

import app.vod.movies.MoviesPageFragment;
import app.vod.movies.VodMoviePlayerFragment;
import listeners.ItemClickListener;
import movies.AppListAdapter;
import movies.ContentMovieAdapter;
import movies.DownListAdapter;
import movies.HomeUpAdapter;
import movies.ItemAdapter;
import movies.MovieAdapter;
import zzl.hotvip.tv.R;

/** The app's focus listeners under their minified name: kind picks the list, i is its adapter. */
public final class z2_2 implements View.OnFocusChangeListener {
    public final int kind;
    public Object i;

    public z2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // With no owner set, nothing happens, including the zoom.
        if (i == null) {
            return;
        }
        // the grids zoom their focused item
        if (kind == 10 && ((ContentMovieAdapter) i).settings != null) {
            ((ContentMovieAdapter) i).settings.setItemFocus(view, hasFocus);
        } else if (kind == 17 && ((MovieAdapter) i).dateHelper != null) {
            ((MovieAdapter) i).dateHelper.setItemFocus(view, hasFocus);
        }
        // Losing focus affects only the zoom above.
        if (!hasFocus) {
            return;
        }
        switch (kind) {
            case 7:
                // VOD page: the search icon and "All" take the focus border
                MoviesPageFragment moviesPage = (MoviesPageFragment) i;
                if (moviesPage.focusBorder != null) {
                    moviesPage.focusBorder.setVisibility(true);
                    moviesPage.focusBorder.exec(view);
                }
                // Besides the border, the year "All" entry turns its text white while focused.
                if (view.getId() == R.id.vod_movies_page_year_all_v) {
                    moviesPage.yearAllView.setTextColor(Color.WHITE);
                }
                break;
            case 8:
                // VOD player: a control in use keeps the controls shown
                ((VodMoviePlayerFragment) i).resetAutoHide();
                break;
            case 10:
            case 13:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                // the item lists: ContentMovie, Language, Kind, Movie, Episode, Url adapters, UrlBody
                ItemAdapter<?> adapter = (ItemAdapter<?>) i;
                // The generic lists store the position from position() and then notify listeners,
                // and itemSelected looks the same position up again.
                adapter.position = position(adapter.recyclerView, view);
                itemSelected(adapter.recyclerView, adapter.listeners, view);
                break;
            case 11:
                AppListAdapter appAdapter = (AppListAdapter) i;
                // These adapters store what itemSelected returns, so with no RecyclerView their
                // position becomes -1.
                appAdapter.position = itemSelected(appAdapter.recyclerView, appAdapter.listeners, view);
                break;
            case 14:
                DownListAdapter downAdapter = (DownListAdapter) i;
                if (downAdapter.focusBorder != null) {
                    downAdapter.focusBorder.exec(view);
                }
                downAdapter.position = itemSelected(downAdapter.recyclerView, downAdapter.listeners, view);
                break;
            case 15:
                HomeUpAdapter upAdapter = (HomeUpAdapter) i;
                upAdapter.position = itemSelected(upAdapter.recyclerView, upAdapter.listeners, view);
                break;
        }
    }

    /**
     * Returns the adapter position of a child view, or -1 when the list is unset; RecyclerView
     * also returns -1 for a view it does not hold.
     */
    private static int position(RecyclerView recyclerView, View view) {
        return recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(view);
    }

    /**
     * Tells every listener the focused position and returns it. With no RecyclerView, the
     * listeners are skipped and -1 comes back. A null listener list still returns the real
     * position.
     */
    private static int itemSelected(RecyclerView recyclerView, List<ItemClickListener> listeners, View view) {
        if (recyclerView == null) {
            return -1;
        }
        int position = recyclerView.getChildAdapterPosition(view);
        if (listeners != null) {
            for (ItemClickListener l : listeners) {
                l.onItemSelected(view, position);
            }
        }
        return position;
    }
}
