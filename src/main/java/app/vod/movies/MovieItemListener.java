/*
 * Handles clicks, keys, long presses and selection for the favourites/history page. Mode 0 serves
 * the movie grid and any other mode serves the left kind list. In the grid, a click opens the
 * movie's detail fragment, and D-pad presses at the grid edges change page, hand focus back to the
 * kind list or open the page dialog. A long press shows the popup held in languagePopup. In the
 * kind list, a new selection updates the kind marks and notifies the page's handler, and pressing
 * right moves focus into the grid when it has movies.
 */
package app.vod.movies;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.pal.d5;
import com.soltalix.MainActivity;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;
import movies.ContentMovieAdapter;
import movies.KindAdapter;
import popup.PopupTask;
import recycler.ItemClickListener;
import settings.AppSettings;
import utils.FocusUtils;

public final class MovieItemListener implements ItemClickListener {
  public final int mode;

  /**
   * Assigned after construction; while it is null, every handler does nothing.
   */
  public FavHistoryMoviesPage owner;

  public MovieItemListener(int i) {
    mode = i;
  }

  private void onItemPreview(View view, int i) {}

  private void onItemHighlight(View view, int i) {}

  @Override
  public final void onItemClick(View view, int i) {
    switch (mode) {
      default:
        // In the kind list, a click is treated exactly like a selection.
        onItemSelected(view, i);
        break;
      case 0:
        FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
        if (favHistoryMoviesPage != null) {
          ContentMovieAdapter contentMovieAdapter = favHistoryMoviesPage.contentAdapter;
          contentMovieAdapter.selectedPosition = contentMovieAdapter.position;
          VodMovie vodMovie = null;
          if (i >= 0 && i < contentMovieAdapter.d()) {
            vodMovie = (VodMovie) contentMovieAdapter.items.get(i);
          }
          // The absolute number is the page index times the page size of ten plus the grid index,
          // so item 3 on page index 2 becomes 23.
          vodMovie.setNumber((favHistoryMoviesPage.leftPageIndex.get() * 10) + i);
          ((MainActivity) favHistoryMoviesPage.e()).changeFragment(new MovieDetailFragment(
              favHistoryMoviesPage.movieLoader, favHistoryMoviesPage.paramsHelper, vodMovie));
        }
    }
  }

  @Override
  public final void onItemKeyCode(View view, int i, KeyEvent keyEvent, int i2) {
    switch (mode) {
      default:
        FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
        // Key code 22 is the D-pad right key; focus only moves into the grid when the grid holds
        // at least one movie.
        if (favHistoryMoviesPage != null && i == 22 && favHistoryMoviesPage.contentAdapter.d() > 0) {
          FavHistoryMoviesPage.hideContent(
              favHistoryMoviesPage.leftRoot, favHistoryMoviesPage.leftRecyclerView, favHistoryMoviesPage.leftAdapter);
          KindAdapter kindAdapter = favHistoryMoviesPage.leftAdapter;
          // The kind list's selected row is marked as it loses focus to the grid, and it is
          // unmarked again when focus returns.
          kindAdapter.markKind(kindAdapter.selectedPosition);
          FavHistoryMoviesPage.showContent(favHistoryMoviesPage.contentRoot, favHistoryMoviesPage.contentAdapter);
        }
        break;
      case 0:
        FavHistoryMoviesPage favHistoryMoviesPage2 = this.owner;
        if (favHistoryMoviesPage2 != null) {
          // Key codes 19 to 22 are D-pad up, down, left and right; i2 is tested against a row
          // width of five.
          switch (i) {
            case 19:
              // Up only pages back from the first row (i2 0 to 4), and down only pages forward
              // from index 5 on, which with ten items per page is the last row.
              if (i2 < 5) {
                favHistoryMoviesPage2.changePage(false, false, true);
              }
              break;
            case 20:
              if (i2 >= 5) {
                favHistoryMoviesPage2.changePage(true, false, true);
              }
              break;
            case 21:
              // Left at a row start (i2 0 or 5) hands focus back to the kind list: it hides the
              // item helper if one exists, hides the grid, shows the list and unmarks its selected
              // kind.
              if ((i2 % 5) == 0) {
                ContentMovieAdapter contentMovieAdapter = favHistoryMoviesPage2.contentAdapter;
                AppSettings helper = contentMovieAdapter.itemHelper;
                if (helper != null) {
                  helper.hide();
                }
                FavHistoryMoviesPage.hideContent(
                    favHistoryMoviesPage2.contentRoot, favHistoryMoviesPage2.contentRecyclerView,
                    favHistoryMoviesPage2.contentAdapter);
                FavHistoryMoviesPage.showContent(favHistoryMoviesPage2.leftRoot, favHistoryMoviesPage2.leftAdapter);
                KindAdapter kindAdapter = favHistoryMoviesPage2.leftAdapter;
                kindAdapter.unmarkKind(kindAdapter.selectedPosition);
              }
              break;
            case 22:
              // Right at a row end (i2 4 or 9, where (i2 + 1) % 5 == 0) opens the page dialog
              // instead of moving.
              if (((i2 + 1) % 5) == 0) {
                MoviesPagePageDialog.show(favHistoryMoviesPage2.c());
              }
              break;
            default:
              break;
          }
        }
        break;
    }
  }

  @Override
  public final void onItemLongClick(View view, int i) {
    switch (mode) {
      default:
        break;
      case 0:
        FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
        if (favHistoryMoviesPage != null) {
          d5 popup = favHistoryMoviesPage.languagePopup;
          if (popup != null) {
            ViewGroup group = favHistoryMoviesPage.rootView;
            ((PopupWindow) popup.i).showAtLocation(group, 17, 0, 0);
            PopupTask task = new PopupTask(popup, 24);
            ((RecyclerView) popup.k).post(task);
          }
        }
        return;
    }
  }

  @Override
  public final void onItemSelected(View view, int i) {
    switch (mode) {
      default:
        FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
        if (favHistoryMoviesPage != null) {
          KindAdapter kindAdapter = favHistoryMoviesPage.leftAdapter;
          int i2 = kindAdapter.selectedPosition;
          if (i != i2) {
            // The mark is moved from the old row to the new one only while the kind list blocks
            // descendant focus.
            if (favHistoryMoviesPage.leftRoot.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
              favHistoryMoviesPage.leftAdapter.unmarkKind(i2);
              favHistoryMoviesPage.leftAdapter.markKind(i);
            }
            KindAdapter kindAdapter2 = favHistoryMoviesPage.leftAdapter;
            // selectedPosition comes from the adapter's position, not from the index i that was
            // passed in.
            kindAdapter2.selectedPosition = kindAdapter2.position;
            // Passes the page's handler, 1, 2 and a 100L argument to FocusUtils.sendMessage so the
            // page can react to the new kind.
            FocusUtils.sendMessage(favHistoryMoviesPage.handler, null, null, 1, 2, 100L);
          }
        }
        break;
      case 0:
    }
  }
}
