/*
 * Shows one movie's details page and wires its three buttons: play, the episode-list popup and
 * favourite. Views and the episode popup are built once in onCreateView and kept when the page
 * comes back. onResume starts the details load and a favourite query as RxJava chains that run on
 * the io scheduler and deliver on the main thread. Play and the episode list both go through the
 * popup's PopupItemListener, so playing from the page and from the list take the same path.
 * onPagePause cancels the chains and closes the popup, and onPageDestroy breaks the links between
 * adapter, listener, holder and fragment.
 */
package app.vod.movies;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.i4_2;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.VodMoviesDetailsJsItemDecoration;

import java.util.List;

import app.movies.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import movies.EpisodeAdapter;
import zzl.hotvip.tv.R;

/**
 * The movie details page (vod_movie_details_page): cover, titles, infos, synopsis; play, episodes popup, favourite.
 * Details come from the DB or the CMS VOD api (DetailsUpdater, ShowtimeAction 11); play opens VodMoviePlayerFragment.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MovieDetailFragment extends BaseFragment implements View.OnClickListener {

    public ApiClient apiClient;
    // Starts as the same client as apiClient; both are nulled in onPageDestroy.
    public ApiClient dataSource;
    public VodMovieParamsHelper paramsHelper;
    public VodMovie movie;
    public VodMovieDetails details;
    public List<VodMovieUrl> urls;

    public TextView titleView;
    public TextView summaryView;
    public ViewGroup subTitleContainer;
    public ViewGroup infoContainer;
    public ImageView coverView;
    public SuperTextView favButton;
    public View playRoot;
    public View episodeRoot;
    public View favRoot;
    public View detailView;

    // 选集弹窗
    public i4_2 episodeHelper;

    public Disposable detailsDisposable;
    public Disposable favDisposable;

    public MovieDetailFragment(ApiClient apiClient, VodMovieParamsHelper paramsHelper, VodMovie movie) {
        this.apiClient = apiClient;
        this.dataSource = apiClient;
        this.paramsHelper = paramsHelper;
        this.movie = movie;
    }

    // Same as the other constructor, with the first two arguments in the other order.
    public MovieDetailFragment(VodMovieParamsHelper paramsHelper, ApiClient apiClient, VodMovie movie) {
        this(apiClient, paramsHelper, movie);
    }

    // Builds one single-line, centred sub-title label with pixel text size and equal left and
    // right padding. marginLeft only takes effect when the view is added to a LinearLayout.
    public static View createSubTitleView(Context context, int marginLeft, String text) {
        Resources resources = context.getResources();
        TextView textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(resources.getColor(R.color.movie_details_page_second_title_color, null));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.vod_movie_details_page_ex_title_textsize));
        int padding = (int) resources.getDimension(R.dimen.vod_movie_details_page_ex_title_v_padding_lr);
        textView.setPadding(padding, 0, padding, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = marginLeft;
        textView.setLayoutParams(params);
        textView.setText(text);
        return textView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are inflated and looked up only on the first call. Later calls return the same
        // root, so listeners and the popup are never created twice.
        if (rootView == null) {
            Context context = container.getContext();
            rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.vod_movie_details_page, container, false);
            coverView = rootView.findViewById(R.id.vod_movie_details_page_img_v);
            detailView = rootView.findViewById(R.id.vod_movie_details_page_center_v);
            titleView = rootView.findViewById(R.id.vod_movie_details_page_title_v);
            subTitleContainer = rootView.findViewById(R.id.vod_movie_details_page_ex_title_rootv);
            infoContainer = rootView.findViewById(R.id.vod_movie_details_page_info_rootv);
            summaryView = rootView.findViewById(R.id.vod_movie_details_page_jj_v);
            playRoot = rootView.findViewById(R.id.vod_movie_details_page_play_rootv);
            episodeRoot = rootView.findViewById(R.id.vod_movie_details_page_select_j_rootv);
            favRoot = rootView.findViewById(R.id.vod_movie_details_page_fav_rootv);
            favButton = rootView.findViewById(R.id.vod_movie_details_page_fav_v);
            playRoot.setOnClickListener(this);
            episodeRoot.setOnClickListener(this);
            favRoot.setOnClickListener(this);
            // Before any details load, the title comes from the movie passed in.
            if (movie != null)
                titleView.setText(movie.getTitle());

            // The holder collects the popup view, its list, adapter, item listener and window, and
            // it is the anchor the item listener reads them from.
            i4_2 jsHolder = new i4_2();
            jsHolder.l = this;
            View view = LayoutInflater.from(context).inflate(R.layout.vod_movie_details_js_page, null);
            jsHolder.h = view;
            jsHolder.i = view.findViewById(R.id.vod_movie_details_js_title_v);
            RecyclerView recyclerView = view.findViewById(R.id.vod_movie_details_js_rv);
            jsHolder.j = recyclerView;
            recyclerView.addItemDecoration(new VodMoviesDetailsJsItemDecoration(context));
            EpisodeAdapter episodeAdapter = new EpisodeAdapter();
            episodeAdapter.recyclerView = recyclerView;
            recyclerView.setAdapter(episodeAdapter);
            jsHolder.m = episodeAdapter;
            // This one listener instance handles taps in the list and, through onClick, the play
            // button.
            PopupItemListener itemListener = new PopupItemListener(1);
            itemListener.anchor = jsHolder;
            jsHolder.n = itemListener;
            episodeAdapter.addListener(itemListener);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup is full width and as tall
            // as its content.
            PopupWindow window = new PopupWindow(view, -1, -2);
            // Focusable so key events go to the popup; the background drawable goes with
            // setOutsideTouchable so a touch outside can close it.
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            jsHolder.k = window;
            episodeHelper = jsHolder;
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a movie nothing loads, neither details nor favourite state.
        if (movie == null)
            return;
        // 详情: 已加载则沿用, 否则请求; 再取各集地址
        if (detailsDisposable == null) {
            // Only one details chain runs at a time. The field stays set after the start and is
            // cleared on error or in onPagePause, so the next onResume starts a new one.
            detailsDisposable = ((Observable) Observable.create(new DetailsUpdater(this, 0)))
                    .flatMap((Function) new DetailsUpdater(this, 2))
                    .map((Function) new DetailsUpdater(this, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer) new DetailsUpdater(this, 1), (Consumer<Throwable>) error -> detailsDisposable = null);
        }
        // The favourite state is queried again on every resume.
        loadFavorite(false);
    }

    // 查询(toggle=false)或切换收藏状态, 结果更新收藏按钮
    public final void loadFavorite(boolean toggle) {
        // A running favourite request is cancelled first, so only the latest query or toggle
        // updates the button.
        if (favDisposable != null)
            favDisposable.dispose();
        favDisposable = Observable.create(new MovieFavoriteAction(this, toggle))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailsUpdater(this, 0), error -> { });
    }

    @Override
    public void onClick(View v) {
        // Assumes onCreateView has run, since episodeHelper is created there.
        EpisodeAdapter episodeAdapter = (EpisodeAdapter) episodeHelper.m;
        // Favourite works even before episodes load; with no episodes, play and the list do
        // nothing. Both use the adapter's position raised to 0 when negative, so with no pick yet
        // episode 0 plays or is highlighted. The highlight is posted so it runs after the popup's
        // list is shown.
        if (v == favRoot) {
            loadFavorite(true);
        } else if (episodeAdapter.dataCount() <= 0) {
            return;
        } else if (v == playRoot) {
            ((PopupItemListener) episodeHelper.n).onItemClick(v, Math.max(episodeAdapter.position, 0));
        } else if (v == episodeRoot) {
            ((PopupWindow) episodeHelper.k).showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            ((RecyclerView) episodeHelper.j).post(() -> episodeAdapter.selectPosition(Math.max(episodeAdapter.position, 0)));
        }
    }

    // Cancels both chains and nulls them so onResume starts fresh, and closes the episode popup if
    // it is open.
    @Override
    public void onPagePause() {
        if (detailsDisposable != null) {
            detailsDisposable.dispose();
            detailsDisposable = null;
        }
        if (favDisposable != null) {
            favDisposable.dispose();
            favDisposable = null;
        }
        if (episodeHelper != null)
            ((PopupWindow) episodeHelper.k).dismiss();
    }

    @Override
    public void onPageDestroy() {
        // Clears the adapter's list and listeners and the listener's and holder's links back to
        // this page, so none of them keeps the fragment or its views reachable.
        if (episodeHelper != null) {
            EpisodeAdapter episodeAdapter = (EpisodeAdapter) episodeHelper.m;
            episodeAdapter.recyclerView = null;
            episodeAdapter.listeners.clear();
            ((PopupItemListener) episodeHelper.n).anchor = null;
            episodeHelper.l = null;
            episodeHelper = null;
        }
        // Both clients are dropped; the movie and details stay.
        apiClient = null;
        dataSource = null;
    }
}
