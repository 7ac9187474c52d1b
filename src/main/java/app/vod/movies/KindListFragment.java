/*
 * Drives the search screen. A keyword and the selected kind go to a MovieFetchSource observable on
 * an io thread, and its answer comes back on the main thread in showPage or showError. loadPage
 * and those two handlers share loadedPages and loadingFlag, so grid paging never asks again for a
 * page already shown, and a non-forced paging request is dropped while another load runs. Each
 * ListListener, one per list, turns clicks, selections and d-pad keys into searches, page loads,
 * the detail page or focus moves. blockList and bindList switch which list can take focus.
 */
package app.vod.movies;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.MainActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMoviePage;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.MRecyclerView;
import com.soltalix.pages.vod.views.MoviesPagePageDialog;
import com.soltalix.pages.vod.views.SearchPageKindsItemDecoration;
import com.soltalix.pages.vod.views.VodSearchPageMovieItemDecoration;

import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.live2.EmptyResult;
import app.movies.ApiClient;
import app.movies.MovieFetchSource;
import focus.FocusUtils;
import home.PageKeyListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import listeners.ItemClickListener;
import movies.ItemFocusTask;
import movies.MovieAdapter;
import movies.UrlBody;
import zzl.hotvip.tv.R;

/**
 * The VOD search page (layout vod_search_page): a keyword box with search / delete / clear buttons, the kinds to
 * search in ("All" and the home kinds) and the grid of results, paged through the CMS VOD api (MovieFetchSource).
 * Focus moves between the three panels by key: only the panel in use takes focus.
 */
public final class KindListFragment extends BaseFragment {
    /**
     * Number of grid columns. The key handler uses it to find the top row (position < 5), the left
     * column (position % 5 == 0) and the right column ((position + 1) % 5 == 0); for example,
     * position 9 is at the right edge.
     */
    private static final int COLUMNS = 5;

    public EditText searchInput;
    // the search bar: the keyword box (searchPanel) and the search (editPanel), delete and clear buttons
    public View searchPanel, editPanel, deleteButton, emptyButton;
    public TextView titleView, pageView, emptyView;
    public View loadingView;
    public MRecyclerView searchRecycler;
    public RecyclerView editRecycler;
    // the results and the kinds
    public MovieAdapter searchUrls;
    public UrlBody urlBody;
    public FocusBorderUtils focusBorder;
    public ApiClient kindId;
    public VodMovieParamsHelper paramsHelper;
    public PageKeyListener keyListener;
    public ItemClickListener itemListener, kindListener;
    /**
     * The keyword last searched. loadPage does nothing while it is empty, so paging and kind
     * changes only act once a search has been made.
     */
    public final AtomicReference<String> currentKey = new AtomicReference<>("");
    /**
     * Set true when a load starts. It is cleared only through setLoading(false), in showError or
     * onFragmentStop.
     */
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    // the web pages of the results in the grid
    public final TreeSet<Integer> loadedPages = new TreeSet<>();
    /**
     * The running kind load and page load. Each is disposed before a new one starts and again on
     * stop, so a stale answer can't reach the views.
     */
    public Disposable kindsDisposable, pageDisposable;
    /**
     * A fresh search of the current keyword in the kind just selected. It is posted with a 100 ms
     * delay, so moving quickly over the kinds only searches the one the focus stops on.
     */
    private final Runnable kindSearch = () -> loadPage(true, true, false, 1);

    public KindListFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kindId = new ApiClient();
        paramsHelper = new VodMovieParamsHelper();
        searchUrls = new MovieAdapter();
        urlBody = new UrlBody();
        (keyListener = new PageKeyListener(9)).target = this;
        itemListener = new ListListener(this, 0);
        kindListener = new ListListener(this, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is inflated and wired only once and kept in rootView, so returning to the
        // page reuses the same views. Only the adapters are attached again below.
        if (rootView == null) {
            Context context = container.getContext();
            rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.vod_search_page, container, false);
            // Registered under "SearchPage"; onFragmentDestroy unregisters the same name.
            focusBorder = FocusBorderFactory.Ins().reg("SearchPage", rootView);
            searchInput = rootView.findViewById(R.id.vod_search_page_edit_v);
            searchPanel = searchInput;
            editPanel = rootView.findViewById(R.id.vod_search_page_btn_v);
            deleteButton = rootView.findViewById(R.id.vod_search_page_del_v);
            emptyButton = rootView.findViewById(R.id.vod_search_page_empty_v);
            titleView = rootView.findViewById(R.id.vod_search_page_info_title_v);
            pageView = rootView.findViewById(R.id.vod_search_page_info_page_v);
            emptyView = rootView.findViewById(R.id.vod_search_page_empty_tips_v);
            loadingView = rootView.findViewById(R.id.vod_search_page_progress_v);
            searchRecycler = rootView.findViewById(R.id.vod_search_page_rv);
            editRecycler = rootView.findViewById(R.id.vod_search_kinds_rv);

            View.OnClickListener clickListener = this::onViewClick;
            // All four views get the key listener. Only the three buttons get onViewClick; the
            // text box starts a search through its editor action instead.
            for (View v : new View[]{searchInput, editPanel, deleteButton, emptyButton}) {
                v.setOnKeyListener(keyListener);
                if (v != searchInput) {
                    v.setOnClickListener(clickListener);
                }
            }
            searchInput.setOnEditorActionListener((v, actionId, event) -> {
                // The keyboard's search or done action, or an Enter key, starts the search and
                // consumes the event. Other actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            });

            searchRecycler.setLayoutManager(new GridLayoutManager(context, COLUMNS));
            searchRecycler.addItemDecoration(new VodSearchPageMovieItemDecoration(context));
            editRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            editRecycler.addItemDecoration(new SearchPageKindsItemDecoration(context));
            // Both lists start with focus blocked, so the search bar keeps the focus until a key
            // handler opens a list with bindList.
            blockList(searchRecycler);
            blockList(editRecycler);
        }
        // The adapters are set again on every view creation because onDestroyView detaches them.
        searchUrls.recyclerView = searchRecycler;
        searchRecycler.setAdapter(searchUrls);
        urlBody.recyclerView = editRecycler;
        editRecycler.setAdapter(urlBody);
        if (searchInput.isFocusable()) {
            searchInput.requestFocus();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        searchUrls.addListener(itemListener);
        urlBody.addListener(kindListener);
        // The kinds are read only while the kinds list is empty, so a resume after the first load
        // keeps the list and its selection.
        if (urlBody.getItemCount() <= 0) {
            dispose(kindsDisposable);
            // The home kinds are queried from the DB on an io thread. An "All" entry, named from a
            // string resource, is put in front at index 0, and the list is shown on the main
            // thread with "All" selected.
            kindsDisposable = Observable.create(emitter -> {
                        List<VodKind> kinds = VODDBMgr.Ins().queryKinds("KIND_HOME");
                        VodKind all = new VodKind();
                        all.setName(i(R.string.web_title_all));
                        all.setTranName(all.getName());
                        all.setParent("KIND_HOME");
                        kinds.add(0, all);
                        emitter.onNext(kinds);
                        emitter.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(kinds -> {
                        urlBody.items = (List<VodKind>) kinds;
                        urlBody.selectedPosition = 0;
                        urlBody.markItem(0);
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onFragmentStop() {
        searchUrls.delListener(itemListener);
        urlBody.delListener(kindListener);
        // The pending kind search and both loads are cancelled and the spinner is hidden, so
        // nothing from this page runs while it is stopped.
        rootView.removeCallbacks(kindSearch);
        dispose(kindsDisposable);
        dispose(pageDisposable);
        setLoading(this, false);
    }

    @Override
    public void onFragmentDestroy() {
        FocusBorderFactory.Ins().unReg("SearchPage");
        searchUrls.release();
        keyListener.target = null;
        ((ListListener) itemListener).fragment = null;
        ((ListListener) kindListener).fragment = null;
        kindId = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchRecycler.setAdapter(null);
        editRecycler.setAdapter(null);
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.vod_search_page_btn_v) {
            search();
        } else if (id == R.id.vod_search_page_del_v) {
            // Delete drops the last character; on empty text it does nothing.
            String text = searchInput.getText().toString();
            if (!text.isEmpty()) {
                searchInput.setText(text.substring(0, text.length() - 1));
            }
        } else if (id == R.id.vod_search_page_empty_v) {
            searchInput.setText("");
        }
    }

    /** Searches the keyword in the box, in the kind selected. */
    public void search() {
        String keyword = searchInput.getText().toString().trim();
        // A blank keyword shows the tips text instead of searching and leaves currentKey
        // unchanged. For example, "  " is trimmed to "" and stops here.
        if (keyword.isEmpty()) {
            emptyView.setText(R.string.vod_search_tips);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        currentKey.set(keyword);
        ((InputMethodManager) e().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        loadPage(true, true, false, 1);
    }

    /**
     * Loads a web page of results: page1 starts the search over, update (the page dialog) shows page
     * webPageIndex alone, else the page before or after those in the grid is added to it.
     */
    public synchronized void loadPage(boolean page1, boolean force, boolean update, int webPageIndex) {
        // With no ApiClient (after destroy) or no keyword, nothing loads.
        if (kindId == null || TextUtils.isEmpty(currentKey.get())) {
            return;
        }
        // Page-one loads always run. Other pages are dropped while a load is in flight unless
        // forced, when outside 1..pageCount, or, for grid paging (not update), when already in the
        // grid. Example: with pageCount 4 and pages {2,3} shown, 3 and 5 are dropped while 1 and 4
        // go on.
        if (!page1) {
            if (loadingFlag.get() && !force) {
                return;
            }
            if (webPageIndex <= 0 || webPageIndex > paramsHelper.pageCount
                    || (!update && loadedPages.contains(webPageIndex))) {
                return;
            }
        }
        if (page1) {
            // a new search: its answer, hits or none, replaces the grid
            loadedPages.clear();
        }
        // replace means the answer replaces the grid (a new search or the page dialog) instead of
        // being added at one end.
        boolean replace = page1 || update;
        int page = page1 ? 1 : webPageIndex;
        // With no kind at the selected position, an empty VodKind is passed.
        VodKind kind = urlBody.getKind(urlBody.selectedPosition);
        if (kind == null) {
            kind = new VodKind();
        }
        // Any load in flight is disposed first, so only the latest request's answer reaches
        // showPage.
        dispose(pageDisposable);
        setLoading(this, true);
        // Completion also goes to showError, with an EmptyResult. That turns the spinner off and
        // shows the empty state only when loadedPages is empty. So a source that completes without
        // a page ends as "no results", while after a shown page the grid stays.
        pageDisposable = Observable.create((ObservableOnSubscribe<VodMoviePage>) new MovieFetchSource(currentKey.get(), kind, paramsHelper, page, e(), replace))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showPage(result, page, replace), this::showError,
                        () -> showError(new EmptyResult()));
    }

    private void showPage(VodMoviePage page, int webPageIndex, boolean replace) {
        List<VodMovie> movies = page.getMovies();
        // On replace, loadedPages is reset so that it ends up holding only this page. A page
        // before the first one shown goes in at index 0, with its last movie selected; any other
        // page goes at the end. Example: with {3,4} shown, 20 movies of page 2 go in at index 0,
        // position 19 is selected, and the set becomes {2,3,4}.
        if (replace) {
            loadedPages.clear();
            searchUrls.addMovies(-1, movies);
        } else if (!loadedPages.isEmpty() && webPageIndex < loadedPages.first()) {
            searchUrls.addMovies(0, movies);
            searchUrls.selectPosition(movies.size() - 1);
        } else {
            searchUrls.addMovies(searchUrls.getItemCount(), movies);
        }
        loadedPages.add(webPageIndex);
        emptyView.setVisibility(View.GONE);
        titleView.setText(getString(R.string.search_movies_page_title_fmt, currentKey.get(), paramsHelper.totalCount));
        // The page label follows the first movie of this answer, or is cleared when the answer is
        // empty.
        selectMovie(this, movies.isEmpty() ? null : movies.get(0));
        // The grid scrolls back to the top only after a replace, and only while its focus is open;
        // a grid with blocked focus keeps its place.
        if (replace && searchRecycler.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
            searchRecycler.scrollToPosition(0);
            searchUrls.selectPosition(0);
        }
    }

    private void showError(Throwable throwable) {
        setLoading(this, false);
        if (!(throwable instanceof EmptyResult)) {
            throwable.printStackTrace();
        }
        // A failure after some pages are shown leaves them in place. Only with no page shown is
        // the grid cleared, the count shown as 0 and the empty text made visible.
        if (loadedPages.isEmpty()) {
            searchUrls.clear();
            titleView.setText(getString(R.string.search_movies_page_title_fmt, currentKey.get(), 0));
            pageView.setText(null);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the web page of the movie (the focused result) of the page count. */
    public static void selectMovie(KindListFragment fragment, VodMovie movie) {
        // Reads the movie's web page against paramsHelper.pageCount, for example "2 of 7"; a null
        // movie clears the label.
        fragment.pageView.setText(movie == null ? null
                : fragment.getString(R.string.movies_page_page_fmt, movie.getWebPageIndex(), fragment.paramsHelper.pageCount));
    }

    public static void setLoading(KindListFragment fragment, boolean loading) {
        fragment.loadingFlag.set(loading);
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /** Lets the focus into list (the results or the kinds); the results list takes it at its selected item. */
    public static void bindList(KindListFragment fragment, RecyclerView list, RecyclerView.Adapter adapter) {
        // For the results grid, the focus task targets the selected item, or item 0 when the
        // selection is negative. The kinds list gets no task here; its caller posts one.
        list.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        if (adapter instanceof MovieAdapter) {
            MovieAdapter movieAdapter = (MovieAdapter) adapter;
            list.post(new ItemFocusTask(movieAdapter, Math.max(movieAdapter.selectedPosition, 0), 1));
        }
    }

    private static void blockList(RecyclerView list) {
        list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /** Focus back to the search bar: its search button. */
    private static void focusSearchBar(KindListFragment fragment) {
        // The border marks a kind item, so it is hidden when focus leaves the lists.
        if (fragment.focusBorder != null) {
            fragment.focusBorder.setVisibility(false);
        }
        FocusUtils.apply(fragment.editPanel, true, true);
        FocusUtils.apply(fragment.deleteButton, true, false);
        FocusUtils.apply(fragment.emptyButton, true, false);
    }

    private static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** Item events of the results (mode 0) and of the kinds (mode 1). */
    public static final class ListListener implements ItemClickListener {
        public final int mode;
        public KindListFragment fragment;

        public ListListener(KindListFragment fragment, int mode) {
            this.fragment = fragment;
            this.mode = mode;
        }

        @Override
        public void onItemClick(View view, int position) {
            // fragment is read once into a local. It is null after onFragmentDestroy, and the
            // handler then does nothing.
            KindListFragment f = fragment;
            if (f == null) {
                return;
            }
            if (mode == 0) {
                // Storing the position lets bindList return the focus to this result later. The
                // detail page gets this page's ApiClient and paging params.
                VodMovie movie = f.searchUrls.getMovie(position);
                if (movie != null) {
                    f.searchUrls.selectedPosition = position;
                    ((MainActivity) f.c()).changeFragment(new MovieDetailFragment(f.kindId, f.paramsHelper, movie));
                }
            } else {
                // A click on a kind acts the same as selecting it.
                onItemSelected(view, position);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }

        @Override
        public void onItemSelected(View view, int position) {
            KindListFragment f = fragment;
            if (f == null) {
                return;
            }
            // Focusing a result only updates the page label.
            if (mode == 0) {
                selectMovie(f, f.searchUrls.getMovie(position));
                return;
            }
            if (f.focusBorder != null) {
                f.focusBorder.setVisibility(true);
                f.focusBorder.exec(view);
            }
            // Focus landing on the kind already selected does not search again. A new kind cancels
            // any waiting search and posts a fresh one.
            if (f.urlBody.selectedPosition != position) {
                // another kind: search it again once the focus rests there
                f.urlBody.selectedPosition = position;
                f.rootView.removeCallbacks(f.kindSearch);
                f.rootView.postDelayed(f.kindSearch, 100L);
            }
        }

        @Override
        public void onItemKeyCode(View view, int keyCode, KeyEvent event, int position) {
            KindListFragment f = fragment;
            if (f == null) {
                return;
            }
            if (mode == 0) {
                // The movie comes from the item view's tag; with a null view there is no movie,
                // and up/down paging is skipped.
                VodMovie movie = view == null ? null : (VodMovie) view.getTag(R.id.vh_data);
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // If the movie's page is above 1 and the page before it is not in the
                        // grid, that page is fetched; otherwise, from the top row, focus leaves
                        // the grid for the search bar. Example: a movie on page 3 with {3,4} shown
                        // requests page 2.
                        if (movie != null && movie.getWebPageIndex() > 1 && !f.loadedPages.contains(movie.getWebPageIndex() - 1)) {
                            f.loadPage(false, false, false, movie.getWebPageIndex() - 1);
                        } else if (position < COLUMNS) {
                            blockList(f.searchRecycler);
                            f.searchUrls.releaseFocus();
                            focusSearchBar(f);
                        }
                        break;
                    // Down always asks for the next page, and loadPage drops it when past
                    // pageCount or already shown. For example, on page 4 of 4 the request for 5
                    // does nothing.
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (movie != null) {
                            f.loadPage(false, false, false, movie.getWebPageIndex() + 1);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // From the left column, the grid is blocked, a focus task with index -1 is
                        // posted to the kinds list, and that list is opened.
                        if (position % COLUMNS == 0) {
                            blockList(f.searchRecycler);
                            f.searchUrls.releaseFocus();
                            f.editRecycler.post(new ItemFocusTask(f.urlBody, -1, 1));
                            bindList(f, f.editRecycler, f.urlBody);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // From the right column, the page dialog opens so a web page can be
                        // picked.
                        if ((position + 1) % COLUMNS == 0) {
                            MoviesPagePageDialog.show(f.c());
                        }
                        break;
                }
                return;
            }
            // In the kinds list, right moves into the grid only when it has results, and up from
            // the first kind returns to the search bar. Other keys are ignored.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && f.searchUrls.getItemCount() > 0) {
                blockList(f.editRecycler);
                f.urlBody.releaseFocus();
                if (f.focusBorder != null) {
                    f.focusBorder.setVisibility(false);
                }
                bindList(f, f.searchRecycler, f.searchUrls);
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && position == 0) {
                blockList(f.editRecycler);
                f.urlBody.releaseFocus();
                focusSearchBar(f);
            }
        }
    }
}
