/*
 * Implements one View.OnKeyListener that dispatches key events by its numeric type to one of many
 * screens or list adapters held in target. Types 0, 1 and 7 to 9 act directly on a fragment's
 * views and focus, and type 1 also on the live channel index, volume and menus; the remaining
 * types find the pressed child's position in the adapter's RecyclerView and forward the key to
 * that adapter's ItemClickListener objects. type is fixed at construction, while target is
 * assigned afterwards and must match the class its branch casts to. Apart from BACK on the live
 * screen, the method returns false so the key still reaches normal handling.
 */
package home;

import android.graphics.Color;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import adapters.GridItemAdapter;
import adapters.KeyItemAdapter;
import adapters.KeyListAdapter;
import adapters.RowItemAdapter;
import adapters.RowListAdapter;

import app.live.LiveMainFragment;
import app.live.MenuFocusTask;
import app.live2.LiveManager;
import app.vod.movies.DelayedAction;
import app.vod.movies.KindListFragment;
import app.vod.movies.MoviesPageFragment;
import app.vod.movies.PageListener;
import app.vod.movies.VodMoviePlayerFragment;

import com.privatra.lib.utils.Utils;
import com.soltalix.pages.live.views.HorChalListV;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.views.NestedScrollViewEx;

import focus.FocusUtils;

import listeners.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Objects;

import movies.ContentMovieAdapter;
import movies.DownListAdapter;
import movies.EpisodeAdapter;
import movies.HomePageSetAdapter;
import movies.HomeUpAdapter;
import movies.ItemFocusTask;
import movies.AppListAdapter;
import movies.KindAdapter;
import movies.LanguageAdapter;
import movies.MovieAdapter;
import movies.UrlAdapter;
import movies.UrlBody;

import tasks.PositionTask;

import zzl.hotvip.tv.R;

public final class PageKeyListener implements View.OnKeyListener {
	
	
	// 按 type 区分 target 所属的页面或适配器
	public final int type;
    /**
     * Each branch casts this to the class its type expects: 0 HomePageExFragment, 1
     * LiveMainFragment, 7 MoviesPageFragment, 8 VodMoviePlayerFragment, 9 KindListFragment,
     * otherwise the adapter or UrlBody named in the branch. Most branches skip a null target; in
     * the try-wrapped branches a null or mismatched target is swallowed with other exceptions.
     */
    public Object target;

    public PageKeyListener(int type) {
        this.type = type;
    }
    

	/**
	 * 页面切换-事件传递-触发焦点可见性
	 */
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// Every branch except 8 and 13 acts only on ACTION_DOWN; those two act on any action other
		// than ACTION_UP.
		switch(type) {
			case 0:
				 // Casting null is legal, so this is just a null check on target.
				 if ((HomePageExFragment)target != null) {
		                if (event.getAction() == KeyEvent.ACTION_DOWN) {
		                    switch (keyCode) {
		                    case KeyEvent.KEYCODE_DPAD_DOWN:
		                    	SimpleDateFormat format = HomePageExFragment.DATE_FORMAT;
		                    	NestedScrollViewEx scrollView = (NestedScrollViewEx) ((HomePageExFragment)target).rootView;
		                    	// keyPassThrough is cleared while holding the scroll view's
		                    	// monitor, so it cannot interleave with other code synchronized on
		                    	// the same view.
		                    	synchronized (scrollView) {
		                    		scrollView.keyPassThrough.set(false);
		                    	}
	                            // The top adapter's selected position is captured now and passed
	                            // by value to PositionTask, which is posted to run after this key
	                            // event returns; later changes to selectedPosition do not affect
	                            // it.
	                            int position = ((HomePageExFragment)target).upAdapter.selectedPosition;
	                            FocusUtils.apply(((HomePageExFragment)target).upRootView, true, false);
	                            view.post(new PositionTask(position, 3, this));
	                            FocusUtils.apply(((HomePageExFragment)target).searchView, false, false);
	                            FocusBorderFactory.Ins().setVisiblity("HomePageEx", false);
		                    	
		                        break;
		                    default:;
		                    }
                }
            }
            break;
                
		   case 1:
			   Objects.toString(event);
	            // Live-channel keys are ignored until LiveManager.instance.ready is true.
	            if(target!=null && event.getAction() == KeyEvent.ACTION_DOWN && LiveManager.instance.ready) {
	                    // Digit keys build the typed channel number: KEYCODE_7 - KEYCODE_0 appends
	                    // 7, so pressing 1 then 2 leaves 12 in textBuilder.
	                    if(KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9){
	                        ((LiveMainFragment)target).textBuilder.append(keyCode - KeyEvent.KEYCODE_0);
	                        // Only a digit arriving while started is true clears the flag, shows
	                        // keyText and queues message 19 with 3000L; every digit then queues
	                        // message 14.
	                        if (((LiveMainFragment)target).started){
	                            ((LiveMainFragment)target).started = false;
	                            ((LiveMainFragment)target).keyText.setVisibility(View.VISIBLE);
	                            Utils.sendMsg(((LiveMainFragment)target).handler, 19, 3000L);
	                        }
	                        Utils.sendMsg(((LiveMainFragment)target).handler, 14);
	                    } else {
	                        switch (keyCode) {
	                        case KeyEvent.KEYCODE_DPAD_RIGHT:
	                        	
	                                // With the menu open RIGHT does nothing; otherwise, while the
	                                // channel list is hidden, it raises music volume one step and
	                                // shows the system volume UI. With max 15 and current 15 the
	                                // new value 16 fails the check, so the volume stays.
	                                if (((LiveMainFragment)target).isMenuShown());
	                                else if (!((LiveMainFragment)target).horChalList.isShown()) {
	                                    
	                                    AudioManager audioManager = ((LiveMainFragment)target).audioManager;
	                                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	                                    final int curr = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	                                    int volume = curr;
	                                    volume++;
	                                    if (volume <= maxVolume) {
	                                        audioManager.setStreamVolume(
	                                                AudioManager.STREAM_MUSIC,
	                                                volume,
	                                                AudioManager.FLAG_SHOW_UI);
	                                    }
	                                }
	                            break;
	                        case KeyEvent.KEYCODE_DPAD_LEFT:
	                        	
	                                // With the menu open, LEFT moves focus from the channel column
	                                // to the kind column: the channel list blocks descendant
	                                // focus, the kind list accepts it, and MenuFocusTask is posted
	                                // with 0 from the header or 1 from a channel item; a channel
	                                // item at focusIndex 0 does not switch.
	                                if (((LiveMainFragment)target).isMenuShown()) {
	                                    if (((LiveMainFragment)target).chalMenuHeader == view) {
	                                        Utils.focusV(((LiveMainFragment)target).chalMenuList, false);
	                                        ((LiveMainFragment)target).chalMenuList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
	                                        ((LiveMainFragment)target).kindMenuList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
	                                        ((LiveMainFragment)target).kindMenuList.post(new MenuFocusTask(this, 0));
	                                    } else if (((LiveMainFragment)target).chalMenuItem == view
	                                            && ((LiveMainFragment)target).chalMenuAdapter.focusIndex > 0) {
	                                        Utils.focusV(((LiveMainFragment)target).chalMenuList, false);
	                                        ((LiveMainFragment)target).chalMenuList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
	                                        ((LiveMainFragment)target).kindMenuList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
	                                        ((LiveMainFragment)target).kindMenuList.post(new MenuFocusTask(this, 1));
	                                    }
	                                }
	                                else if (!((LiveMainFragment)target).horChalList.isShown()) {
	                                    
	                                    // Without a menu or channel list, LEFT lowers volume by
	                                    // one; at 0 the new value -1 fails the check and nothing
	                                    // changes.
	                                    AudioManager audioManager = ((LiveMainFragment)target).audioManager;
	                                    final int curr = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	                                    int volume = curr;
	                                    volume--;
	                                    if (volume >= 0) {
	                                        audioManager.setStreamVolume(
	                                                AudioManager.STREAM_MUSIC,
	                                                volume,
	                                                AudioManager.FLAG_SHOW_UI);
	                                    }
	                                }
	                            break;
	                        case KeyEvent.KEYCODE_DPAD_UP:
	                        	// UP clears every pending handler message and callback, then
	                        	// advances chalIndex with wrap-around: with getChalNum() of 10,
	                        	// index 9 becomes 10 and is reset to 0 before sendAutoPlay is
	                        	// called.
	                        	if (!((LiveMainFragment)target).isMenuShown()) {
	                                ((LiveMainFragment)target).handler.removeCallbacksAndMessages(null);
	                                final int curr = ((LiveMainFragment)target).chalIndex.incrementAndGet();
	                                if (curr >= ((LiveMainFragment)target).currentKind.getChalNum()) ((LiveMainFragment)target).chalIndex.set(0);
	                                ((LiveMainFragment)target).sendAutoPlay();
	                            }
	                            break;
	                        case KeyEvent.KEYCODE_DPAD_DOWN:
	                        	// DOWN wraps the other way: index 0 becomes -1 and is set to
	                        	// getChalNum() - 1, which is 9 for 10 channels.
	                        	if (!((LiveMainFragment)target).isMenuShown()) {
	                                ((LiveMainFragment)target).handler.removeCallbacksAndMessages(null);
	                                final int curr = ((LiveMainFragment)target).chalIndex.decrementAndGet();
	                                if (curr < 0) ((LiveMainFragment)target).chalIndex.set(((LiveMainFragment)target).currentKind.getChalNum()-1);
	                                ((LiveMainFragment)target).sendAutoPlay();
	                            }
	                            break;
	                        case KeyEvent.KEYCODE_ENTER:// 66
	                        case KeyEvent.KEYCODE_DPAD_CENTER:
	                            HorChalListV horChalList = ((LiveMainFragment)target).horChalList;
	                            // ENTER and DPAD_CENTER show the horizontal channel list over
	                            // rootView only when neither it nor the menu is showing.
	                            if (horChalList!=null
	                                    && !horChalList.isShown()
	                                    && !((LiveMainFragment)target).isMenuShown()) {
	                                ((LiveMainFragment)target).horChalList.show(((LiveMainFragment)target).rootView, false);
	                            }
	                            break;
	                        case KeyEvent.KEYCODE_MENU:
	                            LiveMainFragment.showMenu((LiveMainFragment)target);
	                            break;
	                        case KeyEvent.KEYCODE_BACK:
	                            // BACK hides an open menu, otherwise shows the menu unless the
	                            // channel list is visible; in all three outcomes it returns true,
	                            // the only path where this listener consumes a key.
	                            if (((LiveMainFragment)target).isMenuShown()) {
	                                LiveMainFragment.hideMenu((LiveMainFragment)target);
	                            } else
	                            if (!((LiveMainFragment)target).horChalList.isShown()) {
	                                LiveMainFragment.showMenu((LiveMainFragment)target);
	                            }
	                            return true;
	                        }
	                    }
	            }
	            break;
		    case 2:
	            // Types 2 to 6 use getChildLayoutPosition, the position in the current layout,
	            // which can differ from the adapter position while updates are pending; a view
	            // that is not a child of the recycler yields -1.
	            if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                if ((KeyItemAdapter)target != null && ((KeyItemAdapter)target).listener != null) {
	                    int p = ((KeyItemAdapter)target).recyclerView.getChildLayoutPosition(view);
	                    ((KeyItemAdapter)target).listener.onItemKeyCode(view, keyCode, event, p);
	                }
	            }
	            break;
		    case 3:
		        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Every listener receives the same key and position; an exception from any of
                    // them, or a null list, ends the loop and is swallowed, so later listeners are
                    // skipped.
                    if ((KeyListAdapter)target != null) {
                        try {
                            int p = ((KeyListAdapter)target).recyclerView.getChildLayoutPosition(view);
                            for (ItemClickListener l : ((KeyListAdapter)target).listeners) {
                                l.onItemKeyCode(view, keyCode, event, p);
                            }
                        } catch (Exception e) {}
                    }
                }
            	break;
		    case 4:
	            if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                if (((GridItemAdapter)target).listener != null) {
	                    int p = ((GridItemAdapter)target).recyclerView.getChildLayoutPosition(view);
	                    ((GridItemAdapter)target).listener.onItemKeyCode(view, keyCode, event, p);
	                }
	            }
            	break;
		    case 5:
	            if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                if ((RowItemAdapter)target != null && ((RowItemAdapter)target).listener != null) {
	                    int p = ((RowItemAdapter)target).recyclerView.getChildLayoutPosition(view);
	                    ((RowItemAdapter)target).listener.onItemKeyCode(view, keyCode, event, p);
	                }
	            }
            	break;
		    case 6:
		        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Same multi-listener forwarding as type 3, for RowListAdapter, with
                    // exceptions swallowed.
                    if ((RowListAdapter)target != null) {
                        try {
                            int p = ((RowListAdapter)target).recyclerView.getChildLayoutPosition(view);
                            for (ItemClickListener l : ((RowListAdapter)target).listeners) {
                                l.onItemKeyCode(view, keyCode, event, p);
                            }
                        } catch (Exception e) {}
                    }
                }
            	break;
		    case 7:
		    	if ((MoviesPageFragment)target != null) {
	                if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                    // The view id tells the search image and the year "all" view apart, since
	                    // both are served by this one listener.
	                    int id = view.getId();
	                    switch (keyCode) {
	                        case KeyEvent.KEYCODE_DPAD_DOWN:
	                            // DOWN from the search image leaves search mode, sets the left
	                            // listener's focusBorderPending, restores focus to the left kind
	                            // list at its focusedPosition and applies (false, false) to the
	                            // search view; the break skips the year check below.
	                            if (R.id.vod_movies_page_search_img_v == id) {
	                                MoviesPageFragment.setSearchMode((MoviesPageFragment)target, false);
	                                ((MoviesPageFragment)target).leftListener.focusBorderPending = true;
	                                MoviesPageFragment.restoreFocus(((MoviesPageFragment)target).leftRoot, ((MoviesPageFragment)target).leftAdapter);
	                                KindAdapter leftAdapter = ((MoviesPageFragment)target).leftAdapter;
	                                leftAdapter.requestItemFocus(leftAdapter.focusedPosition);
	                                FocusUtils.apply(((MoviesPageFragment)target).searchView, false, false);
	                                break;
	                            }
	                            // DOWN from the year "all" view, only when the right list has
	                            // children, clears its tag, sets the right adapter's selected and
	                            // focused positions to -1, restores focus there and reports page 0
	                            // to rightListener.
	                            if (R.id.vod_movies_page_year_all_v == id && ((MoviesPageFragment)target).rightList.getChildCount() > 0) {
	                                FocusUtils.apply(((MoviesPageFragment)target).yearAllView, false, false);
	                                ((MoviesPageFragment)target).yearAllView.setTag(null);
	                                KindAdapter rightAdapter = ((MoviesPageFragment)target).rightAdapter;
	                                rightAdapter.selectedPosition = -1;
	                                rightAdapter.focusedPosition = -1;
	                                ((MoviesPageFragment)target).rightListener.focusBorderPending = true;
	                                MoviesPageFragment.restoreFocus(((MoviesPageFragment)target).rightRoot, rightAdapter);
	                                PageListener rightListener = ((MoviesPageFragment)target).rightListener;
	                                if (rightListener != null) {
	                                    ((MoviesPageFragment)target).rightList.getChildAt(0);
	                                    rightListener.onPageChanged(0);
	                                }
	                            }
	                            break;
	                        case KeyEvent.KEYCODE_DPAD_LEFT:
	                            // LEFT from the year "all" view applies (true, true) to the search
	                            // view and (false, false) to itself, then recolors it with the
	                            // right adapter's markedColor if that adapter exists.
	                            if (R.id.vod_movies_page_year_all_v == id) {
	                            	FocusUtils.apply(((MoviesPageFragment)target).searchView, true, true);
	                            	FocusUtils.apply(((MoviesPageFragment)target).yearAllView, false, false);
	                                if (((MoviesPageFragment)target).rightAdapter != null) {
	                                	((MoviesPageFragment)target).yearAllView.setTextColor(((MoviesPageFragment)target).rightAdapter.markedColor);
	                                }
	                            }
	                            break;
	                        case KeyEvent.KEYCODE_DPAD_RIGHT:
	                            // RIGHT from the search image does the reverse and turns the year
	                            // text white; RIGHT from the year view restores markedColor and
	                            // moves on to the year list through restoreFocus.
	                            if (R.id.vod_movies_page_search_img_v == id) {
	                            	FocusUtils.apply(((MoviesPageFragment)target).yearAllView, true, true);
	                            	FocusUtils.apply(((MoviesPageFragment)target).searchView, false, false);
	                                if (((MoviesPageFragment)target).rightAdapter != null) {
	                                	((MoviesPageFragment)target).yearAllView.setTextColor(Color.WHITE);
	                                }
	                                break;
	                            }
	                            if (R.id.vod_movies_page_year_all_v == id) {
	                            	FocusUtils.apply(((MoviesPageFragment)target).yearAllView, false, false);
	                                if (((MoviesPageFragment)target).rightAdapter != null) {
	                                	((MoviesPageFragment)target).yearAllView.setTextColor(((MoviesPageFragment)target).rightAdapter.markedColor);
	                                }
	                                MoviesPageFragment.restoreFocus(((MoviesPageFragment)target).yearRoot, ((MoviesPageFragment)target).yearAdapter);
	                            }
	                            break;
	                    }
	                }
	            }
		    	break;
		    case 8:
	            if ((VodMoviePlayerFragment)target != null) {
	                // Every non-UP event, including auto-repeated downs, first calls
	                // resetAutoHide, so holding a key keeps resetting it.
	                if (event.getAction() != KeyEvent.ACTION_UP) {
	                    ((VodMoviePlayerFragment)target).resetAutoHide();
	                    switch (keyCode) {
	                        case KeyEvent.KEYCODE_DPAD_DOWN: {
	                            int id = view.getId();
	                            // DOWN from the seek bar applies (true, true) to the play button;
	                            // LEFT or RIGHT on the video surface only calls showControls and
	                            // leaves the key unconsumed.
	                            if (R.id.vod_movie_player_page_seek_v == id) {
	                            	FocusUtils.apply(((VodMoviePlayerFragment)target).playButton, true, true);
	                            }
	                            break;
	                        }
	                        case KeyEvent.KEYCODE_DPAD_LEFT: {
	                            int id = view.getId();
	                            if (R.id.vod_movie_player_page_video_v == id) {
	                                ((VodMoviePlayerFragment)target).showControls();
	                            }
	                            break;
	                        }
	                        case KeyEvent.KEYCODE_DPAD_RIGHT: {
	                            int id = view.getId();
	                            if (R.id.vod_movie_player_page_video_v == id) {
	                                ((VodMoviePlayerFragment)target).showControls();
	                            }
	                            break;
	                        }
	                    }
	                }
	            }
		    	break;
		    case 9:
	            if ((KindListFragment)target != null) {
	                if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                    int id = view.getId();
	                    switch (keyCode) {

	                        case KeyEvent.KEYCODE_DPAD_RIGHT:
	                            // RIGHT from the empty button binds the search results list when
	                            // searchUrls has items, otherwise the edit list backed by urlBody.
	                            if (R.id.vod_search_page_empty_v == id) {
	        
	                                if (((KindListFragment)target).searchUrls.getItemCount() > 0) {
	                                	KindListFragment.bindList((KindListFragment)target, ((KindListFragment)target).searchRecycler, ((KindListFragment)target).searchUrls);
	                                } else {
	                                    UrlBody urlBody = ((KindListFragment)target).urlBody;
	                                    // focusIndex is read before being set to -1 and
	                                    // ItemFocusTask receives that value, so the posted task
	                                    // targets the previous item, say 3, while urlBody already
	                                    // holds -1.
	                                    final int index = urlBody.focusIndex;
	                                    View recyclerView = urlBody.recyclerView;
	                                    if (recyclerView != null) {
	                                    	recyclerView.post(new ItemFocusTask(urlBody, index, 1));
	                                    }
	                                	((KindListFragment)target).urlBody.focusIndex = -1;
	                                	KindListFragment.bindList((KindListFragment)target, ((KindListFragment)target).editRecycler, ((KindListFragment)target).urlBody);
	                                }
	                                // Whichever list was bound, all four panels and buttons then
	                                // get (false, false).
	                                FocusUtils.apply(((KindListFragment)target).editPanel, false, false);
	                                FocusUtils.apply(((KindListFragment)target).deleteButton, false, false);
	                                FocusUtils.apply(((KindListFragment)target).emptyButton, false, false);
	                                FocusUtils.apply(((KindListFragment)target).searchPanel, false, false);
	                            }
	                            break;

	                        case KeyEvent.KEYCODE_DPAD_DOWN:
	                            // DOWN from the edit field applies (false, false) to the search
	                            // panel, (true, true) to the edit panel and (true, false) to the
	                            // delete and empty buttons.
	                            if (R.id.vod_search_page_edit_v == id) {
	                            	FocusUtils.apply(((KindListFragment)target).searchPanel, false, false);
	                            	FocusUtils.apply(((KindListFragment)target).editPanel, true, true);
	                            	FocusUtils.apply(((KindListFragment)target).deleteButton, true, false);
	                            	FocusUtils.apply(((KindListFragment)target).emptyButton, true, false);
	                            }
	                            break;
	                        case KeyEvent.KEYCODE_DPAD_UP:
	                            // UP from the search, delete or empty button applies (true, true)
	                            // to the search panel and posts DelayedAction(target, 1) on it to
	                            // run after this event.
	                            if (R.id.vod_search_page_btn_v == id
	                                    || R.id.vod_search_page_del_v == id
	                                    || R.id.vod_search_page_empty_v == id) {
	                            	FocusUtils.apply(((KindListFragment)target).searchPanel, true, true);
	                            	((KindListFragment)target).searchPanel.post(new DelayedAction((KindListFragment)target, 1));
	                            }
	                            break;
	                    }
	                }
	            }
		    	break;
		    case 10:
		    	// Types 10 onward use getChildAdapterPosition, the position in the adapter's data,
		    	// or -1 if the view is not bound; a null adapter, recycler or listener list throws
		    	// inside the try and the key is ignored.
		    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        int p = ((ContentMovieAdapter)target).recyclerView.getChildAdapterPosition(view);
                        for (ItemClickListener l : ((ContentMovieAdapter)target).listeners) {
                            l.onItemKeyCode(view, keyCode, event, p);
                        }
                    } catch (Exception e) {}
                }
		    	break;
		    case 11:
		    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        int p = ((AppListAdapter)target).recyclerView.getChildAdapterPosition(view);
                        for (ItemClickListener l : ((AppListAdapter)target).listeners) {
                            l.onItemKeyCode(view, keyCode, event, p);
                        }
                    } catch (Exception e) {}
                }
		        break;
		    case 12:
		        if ((HomePageSetAdapter)target != null) {
		            if (event.getAction() == KeyEvent.ACTION_DOWN) {
		                try {
		                    int p = ((HomePageSetAdapter)target).recyclerView.getChildAdapterPosition(view);
		                    for (ItemClickListener l : ((HomePageSetAdapter)target).listeners) {
		                        l.onItemKeyCode(view, keyCode, event, p);
		                    }
		                } catch (Exception e) {}
		            }
		        }
		    	break;
		    case 13:
		        if (event.getAction() != KeyEvent.ACTION_UP) {
                    if ((LanguageAdapter)target != null) {
                        try {
                            int p = ((LanguageAdapter)target).recyclerView.getChildAdapterPosition(view);
                            // Only the first listenerCount entries are called; if listenerCount
                            // exceeds the list size, get throws at the first missing index after
                            // the earlier listeners ran, and the exception is swallowed.
                            for (int i=0; i<((LanguageAdapter)target).listenerCount; i++) {
                                ((LanguageAdapter)target).listeners.get(i).onItemKeyCode(view, keyCode, event, p);
                            }
                        } catch (Exception e) {}
                    }
                }
		        break;
		    case 14:
		    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        int p = ((DownListAdapter)target).recyclerView.getChildAdapterPosition(view);
                        for (ItemClickListener l : ((DownListAdapter)target).listeners) {
                            l.onItemKeyCode(view, keyCode, event, p);
                        }
                    } catch (Exception e) {}
                }
		    	break;
		    case 15:
		    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        int p = ((HomeUpAdapter)target).recyclerView.getChildAdapterPosition(view);
                        for (ItemClickListener l : ((HomeUpAdapter)target).listeners) {
                            l.onItemKeyCode(view, keyCode, event, p);
                        }
                    } catch (Exception e) {}
                }
		    	break;
		    case 16:
		        if ((EpisodeAdapter)target != null) {
		            if (event.getAction() == KeyEvent.ACTION_DOWN) {
		                try {
		                    int p = ((EpisodeAdapter)target).recyclerView.getChildAdapterPosition(view);
		                    for (ItemClickListener l : ((EpisodeAdapter)target).listeners) {
		                        l.onItemKeyCode(view, keyCode, event, p);
		                    }
		                } catch (Exception e) {}
		            }
		        }
		    	break;
		    case 17:
		        if ((MovieAdapter)target != null) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        try {
                            int p = ((MovieAdapter)target).recyclerView.getChildAdapterPosition(view);
                            for (ItemClickListener l : ((MovieAdapter)target).listeners) {
                                l.onItemKeyCode(view, keyCode, event, p);
                            }
                        } catch (Exception e) {}
                    }
                }
		    	break;
		    case 18:
		        if ((KindAdapter)target != null) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // focusedPosition is set to -1 before the listeners run, so any listener
                        // reading it during this key sees -1.
                        try {
                            ((KindAdapter)target).focusedPosition = -1;
                            int p = ((KindAdapter)target).recyclerView.getChildAdapterPosition(view);
                            for (ItemClickListener l : ((KindAdapter)target).listeners) {
                                l.onItemKeyCode(view, keyCode, event, p);
                            }
                        } catch (Exception e) {}
                    }
                }
		    	break;
		    case 19:
		    	 if (event.getAction() == KeyEvent.ACTION_DOWN) {
                     try {
                         int p = ((UrlAdapter)target).recyclerView.getChildAdapterPosition(view);
                         for (ItemClickListener l : ((UrlAdapter)target).listeners) {
                             l.onItemKeyCode(view, keyCode, event, p);
                         }
                     } catch (Exception e) {}
                 }
		        break;
		    default:
		    	// Any type not listed above, including negatives, treats target as a UrlBody:
		    	// focusIndex is reset to -1, as in type 9's RIGHT branch, then the key is
		    	// forwarded by adapter position.
		    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                         ((UrlBody)target).focusIndex = -1;
                        int p = ((UrlBody)target).recyclerView.getChildAdapterPosition(view);
                        for (ItemClickListener l : ((UrlBody)target).listeners) {
                            l.onItemKeyCode(view, keyCode, event, p);
                        }
                    } catch (Exception e) {}
                }
		        break;
		    
		    }
			
		
		
		// Every branch except the handled BACK ends here, so the view's normal key handling still
		// runs.
		return false;
	}

}
