/*
 * Shows favourite and history movies on a TV page: a vertical list of two kinds on the left, a
 * five-column grid on the right paged ten at a time, and a popup menu to delete selected movies or
 * empty all of them. onCreate builds the adapters and links each helper to its adapter.
 * onCreateView inflates the layout once and wires the lists and popup, and onResume attaches
 * listeners and starts loading. pausePage detaches listeners and cancels loads, and releasePage
 * cuts every back-reference. Loads run on the io scheduler and deliver on the main thread, and
 * each new load disposes the previous one, so only the latest result reaches the views.
 */
package app.vod.movies;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.d_2;
import com.soltalix.base.PageHandler;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.ApiClient;
import com.google.android.gms.internal.pal.d5;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodKind;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.LanguageItemDecoration;
import com.soltalix.pages.vod.views.MRecyclerView;
import com.soltalix.pages.vod.views.MoviesPageCItemDecoration;
import config.AppSettings;
import io.reactivex.rxjava3.disposables.Disposable;
import gesture.GestureTracker;
import home.PageKeyListener;
import input.LongPressKeyListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import movies.ContentMovieAdapter;
import movies.KindAdapter;
import movies.LanguageAdapter;
import navigation.PageNavigator;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.FocusUtils;
import ui.DrawableUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import zzl.hotvip.tv.R;

public final class FavHistoryMoviesPage extends BaseFragment implements android.os.Handler.Callback {
	public KindAdapter leftAdapter;
	public ContentMovieAdapter contentAdapter;

	public MovieItemListener leftListener, contentListener;

	public PageHandler handler;
	public d5 languagePopup;

	public TextView titleView, pageLabel;
	public FrameLayout leftRoot, contentRoot;
	public MRecyclerView leftRecyclerView, contentRecyclerView;

	public ApiClient movieLoader;
	public VodMovieParamsHelper  paramsHelper;
	public RecyclerTouchListener touchListener;
	public MouseScrollHandler scrollListener;

	public Disposable leftDisposable, contentDisposable;

	/**
	 * Zero-based index of the content page now shown. goToPage and changePage move it only within
	 * 0 to leftPageCount - 1.
	 */
	public AtomicInteger leftPageIndex = new AtomicInteger();
	public AtomicInteger leftPageCount = new AtomicInteger();
	public AtomicInteger loadingCounter = new AtomicInteger();

	public static void hideContent(final FrameLayout parent, final RecyclerView child, final PageNavigator navigator) {
		// Takes focus away from one side. The navigator is told first, then the parent stops focus
		// from reaching its children and both views drop their focus state.
		navigator.onFocusLeave();
		parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		FocusUtils.setFocusState(parent, false, false);
		FocusUtils.setFocusState(child, false, false);
	}

	public static void showContent(final FrameLayout parent, final PageNavigator navigator) {
		// Re-enables focus on the parent and hands moving focus into it to a posted task, so that
		// step runs after the current UI work.
		FocusUtils.setFocusState(parent, true, false);
		parent.post(new LayoutFocusTask(navigator, parent, 0));
	}

	@Override
	public void releasePage() {
		// Unregisters the focus border under this page's key. With movieLoader cleared, goToPage
		// and changePage return at once.
		FocusBorderFactory.Ins().unReg("FavHistoryMoviesPage");
		this.movieLoader = null;

		// Each object below is unlinked from both sides: its back-reference is nulled first, then
		// the reference held to it.
		if (this.handler != null) {
			this.handler.page = null;
			this.handler = null;
		}

		final d5 popup = this.languagePopup;
		// The window is dismissed before its references are dropped, so no open popup is left
		// behind.
		if (popup != null) {
			final PopupWindow window = (PopupWindow) popup.i;
			if (window != null) {
				window.dismiss();
			}
			popup.j = null;
			popup.i = null;

			final LanguageAdapter menuAdapter = (LanguageAdapter) popup.l;
			if (menuAdapter != null) {
				if (menuAdapter.items != null) {
					menuAdapter.items.clear();
					menuAdapter.items = null;
				}
				if (menuAdapter.clickHelper != null) {
					menuAdapter.clickHelper.i = null;
					menuAdapter.clickHelper = null;
				}
				if (menuAdapter.keyListener != null) {
					menuAdapter.keyListener.target = null;
					menuAdapter.keyListener = null;
				}
				if (menuAdapter.focusHelper != null) {
					menuAdapter.focusHelper.i = null;
					menuAdapter.focusHelper = null;
				}
				if (menuAdapter.selectedItems != null) {
					menuAdapter.selectedItems.clear();
					menuAdapter.selectedItems = null;
				}
				menuAdapter.data = null;
				popup.l = null;
			}

			final PopupItemListener itemListener = (PopupItemListener) popup.m;
			if (itemListener != null) {
				itemListener.anchor = null;
				popup.m = null;
			}
			this.languagePopup = null;
		}

		// The left adapter releases itself. The content adapter's helpers are unlinked one by one
		// here, in the same two-sided way as the popup's.
		if (this.leftAdapter != null) {
			this.leftAdapter.release();
			this.leftAdapter = null;
		}

		final ContentMovieAdapter adapter = this.contentAdapter;
		if (adapter != null) {
			adapter.recyclerView = null;
			if (adapter.longPressListener != null) {
				adapter.longPressListener.target = null;
				adapter.longPressListener = null;
			}
			if (adapter.clickHelper != null) {
				adapter.clickHelper.i = null;
				adapter.clickHelper = null;
			}
			if (adapter.focusHelper != null) {
				adapter.focusHelper.i = null;
				adapter.focusHelper = null;
			}
			if (adapter.selectedItems != null) {
				adapter.selectedItems.clear();
				adapter.selectedItems = null;
			}
			adapter.data = null;
			this.contentAdapter = null;
		}

		if (this.leftListener != null) {
			this.leftListener.owner = null;
			this.leftListener = null;
		}

		if (this.contentListener != null) {
			this.contentListener.owner = null;
			this.contentListener = null;
		}

		if (this.scrollListener != null) {
			this.scrollListener.fragment = null;
			this.scrollListener = null;
		}

		final RecyclerTouchListener touch = this.touchListener;
		if (touch != null) {
			// The tracker holds its own callback and target, so these are cleared before the touch
			// listener's own references.
			final GestureTracker tracker = touch.gestureTracker;
			if (tracker != null) {
				tracker.callback = null;
				tracker.target = null;
				touch.gestureTracker = null;
			}
			touch.recyclerView = null;
			touch.host = null;
			this.touchListener = null;
		}
	}

	@Override
	public void pausePage() {
		// Listeners come off both adapters here and go back on in onResume, so a paused page gets
		// no item events.
		if (this.leftAdapter != null) {
			this.leftAdapter.delListener(this.leftListener);
		}

		if (this.contentAdapter != null) {
			this.contentAdapter.delListener(this.contentListener);
		}

		if (this.handler != null) {
			// A null token removes every pending callback and message of the handler. Disposing
			// both subscriptions then stops any load in flight from touching the views.
			this.handler.removeCallbacksAndMessages(null);
		}

		DrawableUtils.dispose(this.contentDisposable);
		DrawableUtils.dispose(this.leftDisposable);
	}

	public boolean isFavoritePage() {
		return isFavoritesKind();
	}

	public boolean isFavoritesKind() {
		// Reads the kind at the adapter's current position, not its selected one. A missing kind
		// or an empty name gives false; otherwise the name must equal the string resource that
		// handleMessage uses to name the favourites kind.
		final KindAdapter adapter = this.leftAdapter;
		final VodKind kind = adapter.getKind(adapter.position);
		final String name = kind == null ? null : kind.getName();
		return !TextUtils.isEmpty(name) && name.equals(i(R.string.fav_movies));
	}

	// page is 1-based, the stored page index is 0-based
	public final synchronized void goToPage(final int page) {
		// Returns at once while movieLoader is null, as it is after releasePage.
		if (this.movieLoader == null) {
			return;
		}

		final int pageIndex = page - 1;
		if (this.leftPageIndex.get() == pageIndex) {
			return;
		}
		// For example, page 3 gives index 2. It loads only if the current index is not already 2
		// and 2 is below leftPageCount; the offset is then 2 * 10 = 20, matching the page size of
		// ten set in onCreate.
		if (pageIndex >= 0 && pageIndex < this.leftPageCount.get()) {
			this.leftPageIndex.set(pageIndex);

			// The content selection is read before the adapter is detached and is handed to the
			// consumer. The previous content load is disposed, so it cannot land after this one.
			final int selected = this.contentAdapter.position;
			final int offset = this.leftPageIndex.get() * 10;
			this.contentRecyclerView.setAdapter(null);

			DrawableUtils.dispose(this.contentDisposable);

			// The same loader class is the source, given the offset and mode 1, and the consumer,
			// given the old selection and mode 2.
			this.contentDisposable = Observable.create(new MoviesPageLoader(this, offset, 1))
										   .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
											.subscribe(new MoviesPageLoader(this, selected, 2));
		}
	}

	/**
	 * When updatePageIndex is set, peekIt true moves to the next page and false to the previous
	 * one. At either end it returns without reloading: index 0 going back gives -1 and stops, and
	 * index 2 of 3 going forward gives 3 and stops.
	 */
	public final synchronized void changePage(final boolean peekIt, final boolean isFavHistory, final boolean updatePageIndex) {
		if (this.movieLoader == null) {
			return;
		}

		if (updatePageIndex) {
			int currentPageIndex = this.leftPageIndex.get();
			Objects.toString(this.leftPageCount);
			if (peekIt) {
				currentPageIndex = currentPageIndex + 1;
				if (currentPageIndex >= leftPageCount.get()) return;
			} else {
				if (--currentPageIndex < 0) return;
			}
			this.leftPageIndex.set(currentPageIndex);
		} else if (this.leftPageIndex.get() >= this.leftPageCount.get()) {
			this.leftPageIndex.set(this.leftPageCount.get() - 1);
		}

		final int selected = this.contentAdapter.position;
		final int offset = this.leftPageIndex.get() * 10;
		this.contentRecyclerView.setAdapter(null);

		DrawableUtils.dispose(this.contentDisposable);

		// Source mode 0 loads the page at the offset. The callback gets the old selection and all
		// three flags.
		this.contentDisposable = Observable.create(new MoviesPageLoader(this, offset, 0))
									   .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
									   .subscribe(new PageLoadedCallback(this, selected, isFavHistory, updatePageIndex, peekIt));
	}

	public final void reloadList(final boolean isFavHistory, final boolean fromIndex) {
		// Both loads are disposed first, so neither an older left-list result nor a content page
		// from before the reload can arrive afterwards. FavHistoryTitleLoader is the source, given
		// isFavHistory, and also the consumer, given fromIndex.
		DrawableUtils.dispose(this.leftDisposable);
		DrawableUtils.dispose(this.contentDisposable);

		this.leftDisposable = Observable.create(new FavHistoryTitleLoader(this, isFavHistory))
								  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
								  .subscribe(new FavHistoryTitleLoader(this, fromIndex));
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.leftAdapter = new KindAdapter();
		final ContentMovieAdapter adapter = new ContentMovieAdapter();

		// Each helper gets the adapter and the adapter gets the helper. releasePage undoes these
		// pairs.
		final d_2 clickHelper = new d_2(0x11);
		clickHelper.i = adapter;
		adapter.clickHelper = clickHelper;

		final PageKeyListener keyListener = new PageKeyListener(10);
		keyListener.target = adapter;
		adapter.keyListener = keyListener;

		final z2_2 focusHelper = new z2_2(10);
		focusHelper.i = adapter;
		adapter.focusHelper = focusHelper;

		final LongPressKeyListener longTimeKeyListener = new LongPressKeyListener(4);
		longTimeKeyListener.target = adapter;
		adapter.longPressListener = longTimeKeyListener;

		adapter.selectedItems = new ArrayList<>();
		adapter.settings = AppSettings.get();

		this.contentAdapter = adapter;

		this.leftListener = new MovieItemListener(1);
		this.leftListener.owner = this;

		this.contentListener = new MovieItemListener(0);
		this.contentListener.owner = this;

		this.handler = new PageHandler(4);
		this.handler.page = this;

		this.scrollListener = new MouseScrollHandler();
		this.scrollListener.fragment = this;

		// A page size and request size of ten match the multiplier used in goToPage and
		// changePage. Kind and filter ids start at -1, with page number 1 and offset 0.
		VodMovieParamsHelper params = this.paramsHelper = new VodMovieParamsHelper();
		params.pageSize = 10;
		params.requestSize = 10;
		params.kindId = -1;
		params.pageNumber = 1;
		params.filterId = -1;
		params.sortMode = 0;
		params.offset = 0;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
		// The layout is inflated and the lists wired only on the first call. Later calls reuse
		// rootView and go straight to the listener and focus steps.
		if (this.rootView == null) {
			final ViewGroup root = this.rootView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_fav_history_movies_page, parent, false);
			this.titleView = root.findViewById(R.id.vod_fav_history_movies_page_title_v);
			this.pageLabel = root.findViewById(R.id.vod_fav_history_movies_page_page_v);

			this.leftRoot = root.findViewById(R.id.vod_fav_history_movies_page_l_rootv);
			this.contentRoot = root.findViewById(R.id.vod_fav_history_movies_page_c_rootv);

			this.leftRecyclerView = root.findViewById(R.id.vod_fav_history_movies_page_l_rv);
			this.contentRecyclerView = root.findViewById(R.id.vod_fav_history_movies_page_c_rv);

			leftRecyclerView.setLayoutManager(new LinearLayoutManager(e(), GridLayoutManager.VERTICAL, false));
			contentRecyclerView.setLayoutManager(new GridLayoutManager(e(), 5));
			contentRecyclerView.addItemDecoration(new MoviesPageCItemDecoration(e()));

			this.leftAdapter.recyclerView = this.leftRecyclerView;
			this.leftRecyclerView.setAdapter(this.leftAdapter);
			this.contentAdapter.recyclerView = this.contentRecyclerView;
			this.contentRecyclerView.setAdapter(this.contentAdapter);
		}

		if (this.touchListener == null) {
			this.touchListener = new RecyclerTouchListener(contentRecyclerView, 0);
			this.touchListener.host = this;
		}

		contentRecyclerView.addOnItemTouchListener(this.touchListener);
		contentRecyclerView.addOnMouseScrollListener(this.scrollListener);

		// When the left side lets focus into its children it is the active side, so focus is
		// restored there and the selected kind is unmarked. Otherwise the selected kind is marked
		// while focus is elsewhere.
		if (leftRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
			showContent(this.leftRoot, this.leftAdapter);
			this.leftAdapter.unmarkKind(this.leftAdapter.selectedPosition);
		} else {
			this.leftAdapter.markKind(this.leftAdapter.selectedPosition);
		}

		// The popup is built once and kept across view recreation until releasePage takes it
		// apart.
		if (this.languagePopup == null) {
			final d5 popup = new d5(4);
			final Context context = e();
			final Resources resources = context.getResources();
			popup.j = this;

			final View view = LayoutInflater.from(context).inflate(R.layout.language_menu_layout, null);
			final RecyclerView languageList = view.findViewById(R.id.language_rv);
			popup.k = languageList;
			languageList.addItemDecoration(new LanguageItemDecoration(context));
			languageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

			final LanguageAdapter topAdapter = new LanguageAdapter();
			// Any helpers already on the new adapter are unlinked before the menu's own ones are
			// attached.
			if (topAdapter.clickHelper != null) {
				topAdapter.clickHelper.i = null;
				topAdapter.clickHelper = null;
			}
			if (topAdapter.keyListener != null) {
				topAdapter.keyListener.target = null;
				topAdapter.keyListener = null;
			}
			if (topAdapter.focusHelper != null) {
				topAdapter.focusHelper.i = null;
				topAdapter.focusHelper = null;
			}

			d_2 menuClickHelper = new d_2(20);
			menuClickHelper.i = topAdapter;
			topAdapter.clickHelper = menuClickHelper;
			PageKeyListener menuKeyListener = new PageKeyListener(13);
			menuKeyListener.target = topAdapter;
			topAdapter.keyListener = menuKeyListener;
			z2_2 menuFocusHelper = new z2_2(13);
			menuFocusHelper.i = topAdapter;
			topAdapter.focusHelper = menuFocusHelper;
			topAdapter.selectedItems = new ArrayList<>();
			popup.l = topAdapter;
			languageList.setAdapter(topAdapter);

			final LanguageAdapter adapter = (LanguageAdapter) popup.l;
			final PopupItemListener listener = new PopupItemListener(0);
			listener.anchor = popup;
			popup.m = listener;
			adapter.addRvItemListener(listener);

			// Two entries in this order: delete selected movies, then empty all movies.
			final ArrayList<String> data = new ArrayList<>(2);
			data.add(resources.getString(R.string.del_sel_movies));
			data.add(resources.getString(R.string.empty_all_movies));

			final LanguageAdapter menuAdapter = (LanguageAdapter) popup.l;
			// Old items are cleared before the list is replaced, and itemCount is set to the new
			// size before the refresh.
			if (menuAdapter.items != null) {
				menuAdapter.items.clear();
				menuAdapter.items = null;
			}
			menuAdapter.items = data;
			menuAdapter.itemCount = data.size();
			menuAdapter.refresh();

			// The width comes from a dimension and the height wraps the list. Making the window
			// focusable lets it take key input while it is open.
			final PopupWindow window = new PopupWindow(view, (int) resources.getDimension(R.dimen.main_language_window_width), ViewGroup.LayoutParams.WRAP_CONTENT);
			popup.i = window;
			window.setFocusable(true);
			((PopupWindow) popup.i).setTouchable(true);
			((PopupWindow) popup.i).setBackgroundDrawable(new BitmapDrawable());
			this.languagePopup = popup;
		}

		return this.rootView;
	}

	@Override public void onStart() { super.onStart(); }

	@Override public void onStop() { super.onStop(); }

	@Override
	public void onResume() {
		super.onResume();
		// Listeners are re-added on every resume, matching their removal in pausePage.
		this.leftAdapter.addListener(this.leftListener);
		this.contentAdapter.addListener(this.contentListener);

		// An empty left list means the kinds were never built, so message 0 builds them. Otherwise
		// both sides reload, and the current content page refreshes in place without moving the
		// index.
		if (this.leftAdapter.dataCount() <= 0) {
			FocusUtils.sendMessage(this.handler, 0);
		} else {
			reloadList(false, true);
			changePage(false, true, false);
		}
	}

	/**
	 * the page handler's (PageHandler kind 4) messages: 0 the left kinds (favourites, history) are not there yet: put them in
	 * and load the first; 2 another left kind was chosen: its movies from the first page
	 */
	@Override
	public boolean handleMessage(android.os.Message msg) {
		// After releasePage the adapter is gone, so a late message is swallowed. Every message,
		// known or not, is reported as handled.
		if (leftAdapter == null)
			return true;
		if (msg.what == 0) {
			ArrayList<VodKind> kinds = new ArrayList<>(2);
			// Favourites come first, so position 0, selected below, is the favourites kind. Each
			// kind's translated name is the same as its name.
			for (int res : new int[]{R.string.fav_movies, R.string.history_movies}) {
				VodKind kind = new VodKind();
				kind.setName(i(res));
				kind.setTranName(kind.getName());
				kinds.add(kind);
			}
			leftAdapter.items = kinds;
			leftAdapter.position = 0;
			leftAdapter.selectedPosition = 0;
			leftAdapter.notifyDataSetChanged();
			showContent(leftRoot, leftAdapter);
			reloadList(true, true);
		} else if (msg.what == 2) {
			reloadList(true, true);
		}
		return true;
	}
}
