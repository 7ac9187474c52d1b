/*
 * Runs a movie list screen with a search icon and three panels: kinds on the left, year/filter
 * kinds on the right with an "All" button, and a grid of movies in the centre. onCreate builds the
 * adapters, listeners and page-result handlers, each holding a back reference to the fragment.
 * onCreateView inflates the view once and re-attaches adapters and listeners. onResume adds the
 * adapter listeners and starts a background task when the left list is empty. onPagePause disposes
 * subscriptions and handler messages, and onPageDestroy clears every back reference. loadPage runs
 * page loading on worker threads and delivers results to the handlers on the main thread, with one
 * chain at a time through urlDisposable and the loading flag.
 */
package app.vod.movies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.soltalix.base.BaseFragment;
import com.soltalix.base.PageHandler;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.MRecyclerView;
import com.soltalix.pages.vod.views.MoviesPageCItemDecoration;
import com.soltalix.pages.vod.views.ScaleRecyclerView;

import helpers.DrawableUtils;
import home.ItemEventDispatcher;
import home.PageKeyListener;
import movies.KindAdapter;
import movies.MovieAdapter;
import navigation.PageNavigator;
import paging.PageLoader;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.movies.ApiClient;
import viewutils.FocusUtils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import zzl.hotvip.tv.R;

public final class MoviesPageFragment extends BaseFragment implements android.os.Handler.Callback {
    public View topBg;
    public TextView pageText;
    public TextView titleText;
    public SuperTextView searchView;
    public TextView yearAllView;
    public FrameLayout leftRoot;
    public FrameLayout rightRoot;
    public FrameLayout centerRoot;
    public MRecyclerView leftList;
    public MRecyclerView rightList;
    public ScaleRecyclerView centerList;
    public KindAdapter leftAdapter;
    public KindAdapter rightAdapter;
    public MovieAdapter centerAdapter;
    public VodKind category;
    public VodKind allKind;
    public AtomicInteger pendingPage;
    public VodMovieParamsHelper paramsHelper;
    public PageHandler handler;
    public ApiClient movieSearcher;
    public ItemEventDispatcher centerListener;
    public VodListListener leftListener;
    public VodListListener rightListener;
    public PageKeyListener keyListener;
    public androidx.appcompat.app.d_2 clickListener;
    public z2_2 focusListener;
    public NoOpMouseScrollListener mouseScrollListener;
    public RecyclerTouchListener touchListener;
    public androidx.recyclerview.widget.m_2 scrollListener;
    public GridLayoutManager gridLayoutManager;
    /**
     * Subscription of the running loadPage chain. Each new load disposes it first, so only the
     * latest chain delivers into the page.
     */
    public Disposable urlDisposable;
    public Disposable countDisposable;
    public Disposable listDisposable;
    /**
     * Disposed and cleared by cancelPending.
     */
    public Disposable pendingLoad;
    public FocusBorderUtils focusBorder;
    /**
     * Set when a load chain starts and cleared in onPagePause. While it is set, a non-forced
     * request for a later page is ignored.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * All loadPage chains share these handlers. The centre one maps each result, the left one
     * receives each mapped item on the main thread, and the right one receives errors.
     */
    public PageResultHandler leftPageSource;
    public PageResultHandler rightPageSource;
    public PageResultHandler centerPageSource;

    /** the year/filter kinds' panel and list (the right ones), as the key listener names them */
    public FrameLayout yearRoot;
    public KindAdapter yearAdapter;

    public MoviesPageFragment() {
        super();
    }

    /**
     * A tag on the All view means "All" is chosen and takes precedence. With no tag, the kind at
     * the right adapter's position is used.
     */
    public VodKind currentKind() {
        VodKind vodKind = (VodKind) yearAllView.getTag();
        if (vodKind == null)
            vodKind = rightAdapter.getKind(rightAdapter.position);
        return vodKind;
    }

    /**
     * When page1 is true, the chain starts from a ready item without fetching a page. Otherwise
     * newWebPageIndex must lie in 1..maxWebPage; with maxWebPage 5, both 0 and 6 are ignored.
     * Synchronized so that concurrent callers cannot interleave the dispose-and-replace of
     * urlDisposable.
     */
    public synchronized void loadPage(final boolean page1, final boolean force, final boolean update, final int newWebPageIndex) {
        // onPageDestroy nulls movieSearcher, so no load starts after the page is destroyed.
        if (movieSearcher == null || paramsHelper == null)
            return;
        io.reactivex.rxjava3.core.Observable source;
        if (page1) {
            source = Observable.just(true);
        } else {
            // force lets a caller replace a running load; without it, the request is dropped while
            // loading is set.
            if (loading.get() && !force)
                return;
            int max_page = paramsHelper.maxWebPage;
            if (newWebPageIndex <= 0 || newWebPageIndex > max_page) {
                return;
            }
            // Fetches the page on a new thread, then maps the result on the main thread with step
            // 0 before it joins the shared tail below.
            source = Observable.create(new PageLoader(newWebPageIndex, 3, this))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new PageLoadStep(this, newWebPageIndex, update, 0));
        }
        // The flag is set before the old chain is disposed and the new one is subscribed.
        loading.set(true);
        // Disposing the previous chain keeps a slower earlier load from delivering after this one.
        if (urlDisposable != null) {
            urlDisposable.dispose();
            urlDisposable = null;
        }
        // Shared tail: step 1 flat-maps on a new thread and centerPageSource maps the result.
        // Items then reach leftPageSource and errors reach rightPageSource on the main thread, and
        // task 1 runs on completion.
        urlDisposable = source
                .observeOn(Schedulers.newThread())
                .flatMap(new PageLoadStep(this, newWebPageIndex, update, 1))
                .map(centerPageSource)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(leftPageSource)
                .doOnError(rightPageSource)
                .doOnComplete(new MoviesPageTask(this, 1))
                .subscribe();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leftAdapter = new KindAdapter();
        rightAdapter = new KindAdapter();
        // The year adapter is the right adapter object itself, so marks made through either name
        // affect the same list.
        yearAdapter = rightAdapter;
        centerAdapter = new MovieAdapter();
        // Each back reference set from here on is cleared again in onPageDestroy.
        leftListener = new VodListListener(0);
        leftListener.enabled = true;
        leftListener.vodPage = this;
        rightListener = new VodListListener(1);
        rightListener.enabled = true;
        rightListener.vodPage = this;
        (centerListener = new ItemEventDispatcher(3)).host = this;
        (handler = new PageHandler(5)).page = this;
        (clickListener = new androidx.appcompat.app.d_2(14)).i = this;
        (keyListener = new PageKeyListener(7)).target = this;
        (focusListener = new z2_2(7)).i = this;
        mouseScrollListener = new NoOpMouseScrollListener();
        (scrollListener = new androidx.recyclerview.widget.m_2(1)).b = this;
        // allKind is a "kind" with no URL, named after the "All" string and parented under the
        // current category. category must already be set before onCreate, or getName throws.
        allKind = new VodKind();
        allKind.setName(getString(R.string.web_title_all));
        allKind.setTranName(allKind.getName());
        allKind.setParent(category.getName());
        allKind.setUrl(null);
        // Codes 0, 1 and 2 select the left, right and centre handler roles used in loadPage.
        leftPageSource = new PageResultHandler(0);
        leftPageSource.vodPage = this;
        rightPageSource = new PageResultHandler(1);
        rightPageSource.vodPage = this;
        centerPageSource = new PageResultHandler(2);
        centerPageSource.vodPage = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only once and kept in rootView. Later calls reuse it and
        // only redo the attachments below.
        if (rootView == null) {
            rootView = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.vod_movies_page, container, false);
            // Registers the focus border under the "MoviesPage" key, which onPageDestroy
            // unregisters.
            focusBorder = FocusBorderFactory.Ins().reg("MoviesPage", rootView);
            searchView = rootView.findViewById(R.id.vod_movies_page_search_img_v);
            yearAllView = rootView.findViewById(R.id.vod_movies_page_year_all_v);
            titleText = rootView.findViewById(R.id.vod_movies_page_main_title_v);
            pageText = rootView.findViewById(R.id.vod_movies_page_page_v);
            leftRoot = rootView.findViewById(R.id.vod_movies_page_l_rootv);
            rightRoot = rootView.findViewById(R.id.vod_movies_page_r_rootv);
            // Like yearAdapter, yearRoot is the right panel itself.
            yearRoot = rightRoot;
            centerRoot = rootView.findViewById(R.id.vod_movies_page_c_rootv);
            leftList = rootView.findViewById(R.id.vod_movies_page_l_rv);
            rightList = rootView.findViewById(R.id.vod_movies_page_r_rv);
            centerList = rootView.findViewById(R.id.vod_movies_page_c_rv);
            topBg = rootView.findViewById(R.id.vod_movies_page_top_bg_v);
            leftList.setFocusBorder(focusBorder);
            rightList.setFocusBorder(focusBorder);

            searchView.setDrawable(DrawableUtils.getDrawable(e(), R.drawable.search_icon));
            searchView.setOnClickListener(clickListener);
            searchView.setOnKeyListener(keyListener);
            searchView.setOnFocusChangeListener(focusListener);
            yearAllView.setOnClickListener(clickListener);
            yearAllView.setOnKeyListener(keyListener);
            yearAllView.setOnFocusChangeListener(focusListener);

            leftList.setLayoutManager(new LinearLayoutManager(e(), RecyclerView.VERTICAL, false));
            rightList.setLayoutManager(new LinearLayoutManager(e(), RecyclerView.VERTICAL, false));
            centerList.addItemDecoration(new MoviesPageCItemDecoration(e()));

            titleText.setText(category.getTranName());
            // The tag makes currentKind return allKind and keeps the right panel's selection from
            // being marked below.
            yearAllView.setTag(allKind);
        }
        // Adapters are attached on every call because onDestroyView detaches them.
        leftAdapter.recyclerView = leftList;
        leftList.setAdapter(leftAdapter);
        rightAdapter.recyclerView = rightList;
        rightList.setAdapter(rightAdapter);
        centerAdapter.recyclerView = centerList;
        centerList.setAdapter(centerAdapter);
        if (touchListener == null) {
            (touchListener = new RecyclerTouchListener(centerList, 1)).host = this;
        }
        centerList.addOnItemTouchListener(touchListener);
        centerList.addOnMouseScrollListener(mouseScrollListener);
        centerList.addOnScrollListener(scrollListener);

        // The focus work for the search icon is posted, so it runs after this method returns.
        if (searchView.isFocusable()) {
            searchView.post(new DeferredAction(this, 0));
        }
        // If a panel's descendants can take focus, focus is restored and its selection unmarked;
        // if the panel is blocked, its selection is marked instead. The right panel is marked only
        // when "All" is not chosen.
        if (leftRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
            restoreFocus(leftRoot, leftAdapter);
            leftAdapter.unmarkKind(leftAdapter.selectedPosition);
        } else {
            leftAdapter.markKind(leftAdapter.selectedPosition);
        }
        if (rightRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
            restoreFocus(rightRoot, rightAdapter);
            rightAdapter.unmarkKind(rightAdapter.selectedPosition);
        } else if (yearAllView.getTag() == null) {
            rightAdapter.markKind(rightAdapter.selectedPosition);
        }
        // The centre panel has no mark to set; it only gets its focus restored.
        if (centerRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
            restoreFocus(centerRoot, centerAdapter);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are added on each resume and removed in onPagePause, so they are attached only
        // while the page is active.
        leftAdapter.addListener(leftListener);
        rightAdapter.addListener(rightListener);
        centerAdapter.addListener(centerListener);
        // Runs only when the left list is empty. Any earlier subscription is disposed, the task
        // runs on an io thread, and its result is consumed on the main thread by task 4.
        if (leftAdapter.getItemCount() <= 0) {
            if (countDisposable != null) {
                countDisposable.dispose();
                countDisposable = null;
            }
            countDisposable = Observable.create(new MoviesPageTask(this, 3))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MoviesPageTask(this, 4));
        }
    }

    @Override
    public void onPagePause() {
        // Clearing loading means the next loadPage after a pause is not blocked by a chain that
        // was disposed here.
        loading.set(false);
        if (countDisposable != null) {
            countDisposable.dispose();
            countDisposable = null;
        }
        if (listDisposable != null) {
            listDisposable.dispose();
            listDisposable = null;
        }
        if (urlDisposable != null) {
            urlDisposable.dispose();
            urlDisposable = null;
        }
        // Drops every queued message, including a pending message 2 from onViewClick.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (leftAdapter != null)
            leftAdapter.delListener(leftListener);
        if (rightAdapter != null)
            rightAdapter.delListener(rightListener);
        if (centerAdapter != null)
            centerAdapter.delListener(centerListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapters releases the lists' hold on them; onCreateView attaches them
        // again.
        if (leftList != null)
            leftList.setAdapter(null);
        if (rightList != null)
            rightList.setAdapter(null);
        if (centerList != null)
            centerList.setAdapter(null);
    }

    @Override
    public void onPageDestroy() {
        // Unregisters the focus border and clears the back reference in each helper, so none of
        // them can call into the fragment again. After this, loadPage returns at once because
        // movieSearcher is null.
        FocusBorderFactory.Ins().unReg("MoviesPage");
        movieSearcher = null;
        if (handler != null) {
            handler.page = null;
            handler = null;
        }
        if (leftAdapter != null) {
            leftAdapter.release();
            leftAdapter = null;
        }
        if (rightAdapter != null) {
            rightAdapter.release();
            rightAdapter = null;
        }
        if (centerAdapter != null) {
            centerAdapter.release();
            centerAdapter = null;
        }
        if (centerPageSource != null) {
            centerPageSource.vodPage = null;
            centerPageSource = null;
        }
        if (leftPageSource != null) {
            leftPageSource.vodPage = null;
            leftPageSource = null;
        }
        if (rightPageSource != null) {
            rightPageSource.vodPage = null;
            rightPageSource = null;
        }
        if (leftListener != null) {
            leftListener.vodPage = null;
            leftListener = null;
        }
        if (rightListener != null) {
            rightListener.vodPage = null;
            rightListener = null;
        }
        if (centerListener != null) {
            centerListener.host = null;
            centerListener = null;
        }
        if (clickListener != null) {
            clickListener.i = null;
            clickListener = null;
        }
        if (keyListener != null) {
            keyListener.target = null;
            keyListener = null;
        }
        if (focusListener != null) {
            focusListener.i = null;
            focusListener = null;
        }
        if (mouseScrollListener != null)
            mouseScrollListener = null;
        // The touch listener's state object is cleared too, since it also holds a listener and a
        // target.
        if (touchListener != null) {
            if (touchListener.state != null) {
                touchListener.state.listener = null;
                touchListener.state.target = null;
                touchListener.state = null;
            }
            touchListener.gestureDetector = null;
            touchListener.host = null;
            touchListener = null;
        }
        if (scrollListener != null) {
            scrollListener.b = null;
            scrollListener = null;
        }
        // doOnComplete sits upstream of observeOn, so task 2 runs on the io thread chosen by
        // subscribeOn, not on the main thread.
        Observable.empty()
                .doOnComplete(new MoviesPageTask(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Safe to call repeatedly; it does nothing when no load is pending.
     */
    public void cancelPending() {
        if (pendingLoad != null) {
            pendingLoad.dispose();
            pendingLoad = null;
        }
    }

    /**
     * Releases the panel's focus and blocks its descendants. onCreateView checks this blocked
     * state to decide whether to mark the selection or restore focus.
     */
    public static void blockFocus(MoviesPageFragment page, FrameLayout layout, RecyclerView list, PageNavigator adapter) {
        adapter.releaseFocus();
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        FocusUtils.setFocusable(layout, false, false);
        FocusUtils.setFocusable(list, false, false);
    }

    /**
     * Focus is posted to the layout's queue, so it is taken later on the UI thread rather than
     * inside this call.
     */
    public static void restoreFocus(final FrameLayout layout, PageNavigator page) {
        FocusUtils.setFocusable(layout, true, false);
        layout.post(new LayoutFocusTask(page, layout, 1));
    }

    /**
     * Does nothing before the focus border is registered in onCreateView.
     */
    public static void setFocusBorderScale(MoviesPageFragment page, boolean scale) {
        if (page.focusBorder != null) {
            if (scale)
                page.focusBorder.enableScaleXY();
            else
                page.focusBorder.disableScaleXY();
        }
    }

    /**
     * The page text shows the movie's web page index out of totalPages. The title combines the
     * category, the left kind at its position, the current year kind, the movie's number and
     * totalMovies through format resources.
     */
    public static void updatePageTitle(MoviesPageFragment page, VodMovie movie) {
        if (movie == null)
            return;
        VodKind curr = page.currentKind();
        page.pageText.setText(page.getString(R.string.movies_page_page_fmt, movie.getWebPageIndex(), page.paramsHelper.totalPages));
        page.titleText.setText(page.getString(R.string.movies_page_title_fmt, page.category.getTranName(), page.leftAdapter.getKind(page.leftAdapter.position).getTranName(),
                curr.getTranName(), movie.getNumber(), page.paramsHelper.totalMovies));
    }

    /**
     * Clicking "All" when it is already chosen does nothing. Otherwise the tag is set and message
     * 2 is sent after 100 ms, which handleMessage turns into a reload.
     */
    public static void onViewClick(MoviesPageFragment page, final View view) {
        if (R.id.vod_movies_page_year_all_v == view.getId()) {
            if (page.yearAllView.getTag() != null)
                return;
            page.yearAllView.setTag(page.allKind);
            FocusUtils.sendMessageDelayed(page.handler, 2, 100L);
        }
    }

    /** search mode: the search icon holds the focus (the lists give theirs up); off: the icon is left to the lists */
    public static void setSearchMode(MoviesPageFragment page, boolean on) {
        // topBg's selected state follows search mode. Switching search off changes only that state
        // and leaves the panels' focusability as it is.
        page.topBg.setSelected(on);
        if (on) {
            blockFocus(page, page.leftRoot, page.leftList, page.leftAdapter);
            blockFocus(page, page.rightRoot, page.rightList, page.rightAdapter);
            blockFocus(page, page.centerRoot, page.centerList, page.centerAdapter);
            FocusUtils.setFocusable(page.searchView, true, true);
        }
    }

    /** the page handler's (PageHandler kind 5) messages: 2 the year/filter kind changed ("All" chosen): the movies again from page 1 */
    @Override
    public boolean handleMessage(android.os.Message msg) {
        // With the All tag set, the right selection is unmarked, then a forced reload from web
        // page 1 runs. The method returns true for every message, handled or not.
        if (msg.what == 2 && rightAdapter != null) {
            if (yearAllView.getTag() != null)
                rightAdapter.unmarkKind(rightAdapter.selectedPosition);
            loadPage(true, true, false, 1);
        }
        return true;
    }
}
