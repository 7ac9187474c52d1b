/*
 * Handles clicks, key presses and selection for the two home-screen lists, reading and updating
 * the adapters and state of the HomePageExFragment held in homePage. A bottom-list click opens a
 * live, favorites/history, apps, settings or category-movies fragment depending on position, while
 * a top-list click opens the detail page of that movie; every page is shown through
 * MainActivity.changeFragment. D-pad up and down record the selected position and move focus
 * between the panels through HomePageExFragment's static helpers. homePage is assigned after
 * construction, and every handler does nothing while it is null.
 */
package home;

import actions.DelayedAction;
import android.view.KeyEvent;
import android.view.View;

import app.live.LiveMainFragment;
import app.movies.ApiClient;
import app.vod.movies.FavHistoryMoviesPage;
import app.vod.movies.MovieDetailFragment;
import app.vod.movies.MoviesPageFragment;

import com.soltalix.MainActivity;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.FocusBorderFactory;

import listeners.ItemClickListener;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import movies.DownListAdapter;
import movies.HomeUpAdapter;

public final class HomeItemListener implements ItemClickListener {
    // 0: 下方分类列表, 其他: 上方影片列表
    public final int type;
    
    /**
     * Supplies the adapters, ApiClient, params helper and app settings the handlers use; its
     * activity is cast to MainActivity, so it must be attached to one when a click arrives.
     */
    public HomePageExFragment homePage;

    public HomeItemListener(int type) {
        this.type = type;
    }
    
    private void onItemFocusGain(View view, int position) {
    }

    private void onItemFocusLoss(View view, int position) {
    }

    private void onItemHover(View view, int position) {
    }
    
    

    @Override
    public void onItemLongClick(View view, int position) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }

    }
    

    @Override
    public void onItemClick(View view, int position) {
        switch (type) {
            
            case 0:
                if(homePage!=null){
                    DownListAdapter downAdapter = homePage.downAdapter;
                    // The clicked position is stored even when checkTimeout later cancels the
                    // navigation.
                    downAdapter.selectedPosition = position;
                    
                    // An out-of-range position gives a null item, which the default branch still
                    // passes on as the movies page's category; with 9 items, position 4 takes
                    // items.get(4).
                    VodKind item = position >= 0 && position < downAdapter.getItemCount() ? downAdapter.items.get(position) : null;
                    
                    // The default label is only matched when no case fits, so positions 0, 1, 7
                    // and 8 take their own cases and every other position opens a category movie
                    // list.
                    switch (position) {
                        default:
                            
                            // A true checkTimeout result cancels the click; only this branch and
                            // case 1 consult it, while positions 0, 7 and 8 navigate without the
                            // check.
                            if (HomePageExFragment.checkTimeout(homePage)) {
                                return;
                            }else{
                                MainActivity mainActity = (MainActivity)homePage.getActivity();
                                ApiClient taskRunner = homePage.taskRunner;
                                MoviesPageFragment moviesPage = new MoviesPageFragment();
                                moviesPage.paramsHelper = new VodMovieParamsHelper();
                                moviesPage.loading = new AtomicBoolean(false);
                                moviesPage.pendingPage = new AtomicInteger(-1);
                                moviesPage.movieSearcher = taskRunner;
                                moviesPage.category = item;
                                mainActity.changeFragment(moviesPage);
                                
                            }
                            break;
                        case 1:
                            if (HomePageExFragment.checkTimeout(homePage)) {
                                return;
                            }else{
                                MainActivity mainActity = (MainActivity)homePage.getActivity();
                                ApiClient taskRunner = homePage.taskRunner;
                                // Zeroed page index, page count and loading counter plus the
                                // shared ApiClient are assigned before changeFragment receives the
                                // page.
                                FavHistoryMoviesPage favHistoryMoviesPage = new FavHistoryMoviesPage();
                                favHistoryMoviesPage.paramsHelper = new VodMovieParamsHelper();
                                favHistoryMoviesPage.leftPageIndex = new AtomicInteger(0);
                                favHistoryMoviesPage.leftPageCount = new AtomicInteger(0);
                                favHistoryMoviesPage.loadingCounter = new AtomicInteger(0);
                                favHistoryMoviesPage.movieLoader = taskRunner;
                                mainActity.changeFragment(favHistoryMoviesPage);
                                
                            }
                            break;

                        case 7:
                            ((MainActivity) homePage.getActivity()).changeFragment(new HomeAppFragment());
                            break;
                        case 8:
                           
                            ((MainActivity) homePage.getActivity()).changeFragment(new HomePageSetFragment());
                            break;
                        case 0:
                            ((MainActivity) homePage.getActivity()).changeFragment(new LiveMainFragment());
                            break;
                    }
                }
            break;
            default: 
                if(homePage!=null){
                    if(!HomePageExFragment.checkTimeout(homePage)){
                        // Unlike the bottom list, the top adapter's selection changes only after
                        // the timeout check passes; it is then read back as index, so index equals
                        // the clicked position.
                        homePage.upAdapter.selectedPosition = position;
                        MainActivity mainActivity = (MainActivity)homePage.getActivity();
                        ApiClient taskRunner = homePage.taskRunner;
                        VodMovieParamsHelper helper = homePage.movieParamsHelper;
                        HomeUpAdapter upAdapter = homePage.upAdapter;
                        int index = upAdapter.selectedPosition;
                        // A position outside the items gives a null movie, which is still handed
                        // to MovieDetailFragment.
                        VodMovie vodMovie = index >= 0 && index < upAdapter.getItemCount() ? upAdapter.items.get(index) : null;
                        MovieDetailFragment mdf = new MovieDetailFragment(taskRunner,helper,vodMovie);
                        mainActivity.changeFragment(mdf);
                    }
                }
                 break;
        }
        
    }

	/**
	 * 页面监听-key监听
	 */
    @Override
    public void onItemKeyCode(View itemView, int keyCode, KeyEvent keyEvent, int pos) {
        switch (type) {
        	case 0:
        		 // On the bottom list, D-pad up from positions 0 to 5 returns to the top panel
        		 // only if it holds movies: the border is hidden, the position remembered, then
        		 // focusPanelAfterLayout(true) and resetRootFocus(false) run in that order.
        		 if (homePage != null && keyCode == KeyEvent.KEYCODE_DPAD_UP && pos < 6 && homePage.upAdapter.getItemCount() >0) {
                     FocusBorderFactory.Ins().setVisiblity("HomePageEx", false);
                     homePage.downAdapter.selectedPosition = pos;
                     HomePageExFragment.focusPanelAfterLayout(homePage, true);
                     HomePageExFragment.resetRootFocus(homePage, false);
                 }
        		break;
            default:
            	Objects.toString(keyEvent);
            	if(homePage!=null) {
                    // Down from the top list remembers the position and refreshes app settings if
                    // present, then calls resetRootFocus(true) and focusPanelAfterLayout(false),
                    // the opposite flags of the bottom-list case.
                    if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    		homePage.upAdapter.selectedPosition = pos;
                    	if(homePage.appSettings!=null) {
                    		homePage.appSettings.refresh();
                    	}
                            HomePageExFragment.resetRootFocus(homePage, true);
                            HomePageExFragment.focusPanelAfterLayout(homePage, false);
                        
                    }else if(keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    		// Up does the same bookkeeping but, instead of focusPanelAfterLayout,
                    		// posts DelayedAction(this, 15) to the item view so it runs after this
                    		// key event returns.
                    		homePage.upAdapter.selectedPosition = pos;
                    		if(homePage.appSettings!=null) {
                                homePage.appSettings.refresh();
                    		}
                            HomePageExFragment.resetRootFocus(homePage, true);
                            itemView.post(new DelayedAction(this, 15));
                    }
            	}
                break;
        }
    }

    @Override
    public void onItemSelected(View view, int position) {
        switch (type) {
            case 0:
                
                break;
            default:
                // Only once the page's focusCount has reached 7 does selecting a top-list item
                // move the app settings item focus from its stored focusView to the selected view;
                // earlier selections are ignored.
                if(homePage!=null && homePage.focusCount>=7) {
                	if(homePage.appSettings!=null) {
	                	homePage.appSettings.setItemFocus((View) homePage.appSettings.focusView, false);
	                    homePage.appSettings.setItemFocus(view, true);
	                	
                	}
                }
            	
                break;
        }

}
}
