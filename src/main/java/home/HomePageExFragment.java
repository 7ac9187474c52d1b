/*
 * Runs the home page: a horizontal top row, a six-column grid below, a clock, and account, version
 * and MAC details. onCreate builds the adapters, listeners, handler, receiver and request
 * parameters, and onCreateView inflates the layout once and binds them. onResume attaches the
 * listeners and, when the top row is empty, starts a load on the ApiClient executor; otherwise it
 * restores the saved selection. Focus passes between the two panels by toggling each root's
 * descendant focusability, which onResume reads to tell which panel is active. onFragmentStop
 * undoes what onResume and x() set up, and onFragmentDestroy cuts the back-references to the page.
 */
package home;

import settings.AppSettings;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soltalix.base.PageHandler;
import com.soltalix.base.PageReceiver;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live2.LiveManager;
import app.movies.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.coorchice.library.SuperTextView;
import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.NetUtils;
import com.privatra.lib.utils.ShareAdapter;
import com.privatra.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.datas.VodKind;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.DownItemDecoration;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.FocusRecyclerView;
import com.soltalix.pages.vod.views.UpItemDecoration;

import androidx.core.content.ContextCompat;
import tasks.PositionTask;

import focus.FocusUtils;

import movies.DownListAdapter;
import movies.HomeUpAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import zzl.hotvip.tv.R;

/**
 * Each listener created in onCreate receives this page or an adapter through a field, and
 * onFragmentDestroy sets that field back to null.
 */
public class HomePageExFragment extends BaseFragment {

    public FrameLayout upRootView;
    public FocusRecyclerView upRecyclerView;

    public ImageView netView;

    public FrameLayout downRootView;
    public RecyclerView downRecyclerView;

    public PageHandler handler;
    public PageReceiver timeTickReceiver;
    /**
     * Both constants point to the same formatter, so DATE_FORMAT also prints hours and minutes,
     * for example 09:05.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat DATE_FORMAT = TIME_FORMAT;
    public TextView timeView;
    public SuperTextView searchView;


    /**
     * Request parameters for the top-row load. onCreate fills in the defaults, and onResume hands
     * this same object to the background job.
     */
    public final VodMovieParamsHelper movieParamsHelper = new VodMovieParamsHelper();
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public ApiClient taskRunner = new ApiClient();

    public HomeUpAdapter upAdapter;
    public HomeItemListener upListener;

    public DownListAdapter downAdapter;
    public HomeItemListener downListener;

    public AppSettings appSettings;
    public androidx.appcompat.app.d_2 searchClickListener;
    public PageKeyListener searchKeyListener;
    public HomeFocusListener searchFocusListener;

    public TextView userIdView;
    public TextView userDayView;
    public TextView versionView;
    public TextView macView;
    // how many movies the top row holds; the row zooms its focused item when it is full enough to scroll
    public int focusCount;
    /**
     * Shows nothing and returns when LiveManager has no user yet. Otherwise the name is set at
     * once, while the days line waits for the showtime flag, which is read on the io scheduler and
     * applied on the main thread.
     */
    public final void loadUserInfo(){
        CmsObj userInfo = LiveManager.instance.getUserInfo();
        if(userInfo == null){
            return;
        }
        userIdView.setText(userInfo.getUserName());
        // subscribe the showtime query, then deliver the result to onShowtime or onError
        LIVEDBMgr.Ins().queryInfoObjectForNameRx(getString(R.string.info_key_showtime))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> updateUserDay(userInfo.getExpire(), Boolean.parseBoolean(((LiveInfoObject) info).getInfo())),
                        error -> updateUserDay(userInfo.getExpire(), false));
    }
    /**
     * The formatted day count is always written, but the view is shown only when the showtime flag
     * is true or the preference stored under usrDayKey is true; otherwise it is set to GONE. For
     * example, when the flag query fails, notLimit is false, so only the preference decides.
     */
    public final void updateUserDay(int leftDay, boolean notLimit){
        final String usrDayKey = getString(R.string.info_key_showtime_usr);
        String value = getString(R.string.usr_day_fmt,leftDay);
        userDayView.setText(value);
        if(  notLimit || ShareAdapter.Ins(e()).getB(usrDayKey)  ){
            userDayView.setVisibility(View.VISIBLE);
            return;
        }
        userDayView.setVisibility(View.GONE);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners exist before any view does. onCreateView attaches the search ones, and each
        // listener gets its target through a field set right after construction.
        searchFocusListener = new HomeFocusListener();
        searchClickListener = new androidx.appcompat.app.d_2(6);
        searchClickListener.i = this;

        PageKeyListener keyListener = new PageKeyListener(0);
        keyListener.target = this;
        searchKeyListener = keyListener;

        upListener = new HomeItemListener(1);
        upListener.homePage = this;

        downListener = new HomeItemListener(0);
        downListener.homePage = this;

        // Each adapter gets its click, key and focus listeners pointing back at itself, plus an
        // empty listener list that addListener fills in onResume.
        HomeUpAdapter upAdapter = new HomeUpAdapter();

        androidx.appcompat.app.d_2 upClickListener = new androidx.appcompat.app.d_2(22);
        upClickListener.i = upAdapter;
        upAdapter.clickListener = upClickListener;

        PageKeyListener upKeyListener = new PageKeyListener(15);
        upKeyListener.target = upAdapter;
        upAdapter.keyListener = upKeyListener;

        z2_2 upFocusListener = new z2_2(15);
        upFocusListener.i = upAdapter;
        upAdapter.focusListener = upFocusListener;

        upAdapter.listeners = new ArrayList<>();
        this.upAdapter = upAdapter;

        Context context = e();
        DownListAdapter downAdapter = new DownListAdapter();

        androidx.appcompat.app.d_2 downClickListener = new androidx.appcompat.app.d_2(21);
        downClickListener.i = downAdapter;
        downAdapter.clickListener = downClickListener;

        PageKeyListener downKeyListener = new PageKeyListener(14);
        downKeyListener.target = downAdapter;
        downAdapter.keyListener = downKeyListener;

        z2_2 downFocusListener = new z2_2(14);
        downFocusListener.i = downAdapter;
        downAdapter.focusListener = downFocusListener;

        downAdapter.listeners = new ArrayList<>();
        downAdapter.resources = context.getResources();

        this.downAdapter = downAdapter;

        // The handler and receiver reach the page through their page fields, which
        // onFragmentDestroy clears.
        PageHandler handler = new PageHandler(2);
        handler.page = this;
        this.handler = handler;
        PageReceiver timeTickReceiver = new PageReceiver(5);
        timeTickReceiver.page = this;
        this.timeTickReceiver = timeTickReceiver;

        // Default request: the first page, 10 items per page, a limit of 10 and no keyword.
        movieParamsHelper.pageSize = 10;
        movieParamsHelper.yearFilter = -1;
        movieParamsHelper.page =  1;
        movieParamsHelper.categoryId = -1;
        movieParamsHelper.sortOrder =  0;
        movieParamsHelper.orderType =  0;
        movieParamsHelper.status =  0;
        movieParamsHelper.keyword =  null;

        movieParamsHelper.limit = 10;
        appSettings = AppSettings.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is built only the first time. Later calls return the same rootView, so the
        // binding below runs once per fragment instance, while loadUserInfo runs on every call.
        if (this.rootView == null) {
            this.rootView = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.home_page_ex, container, false);
            ViewGroup rootView = this.rootView;

            // The focus border is registered under the key HomePageEx on the first child of the
            // layout, and onFragmentDestroy unregisters the same key.
            FocusBorderUtils focusBorderUtils = FocusBorderFactory.Ins().reg("HomePageEx", (ViewGroup) rootView.getChildAt(0));

            userIdView = rootView.findViewById(R.id.home_page_ex_usr_id_v);
            userDayView = rootView.findViewById(R.id.home_page_ex_usr_day_v);

            versionView = rootView.findViewById(R.id.home_page_ex_ver_v);
            macView = rootView.findViewById(R.id.home_page_ex_mac_v);

            searchView = rootView.findViewById(R.id.home_page_ex_search_img_v);

            netView = rootView.findViewById(R.id.home_page_ex_net_v);
            upRecyclerView = rootView.findViewById(R.id.home_page_ex_up_rv);

            upRootView = rootView.findViewById(R.id.home_page_ex_up_rootv);
            downRootView = rootView.findViewById(R.id.home_page_ex_down_rootv);

            downRecyclerView = rootView.findViewById(R.id.home_page_ex_down_rv);
            timeView = rootView.findViewById(R.id.home_page_ex_time_v);

            searchView.setDrawable(ContextCompat.getDrawable(e(), R.drawable.search_icon));
            searchView.setOnClickListener(searchClickListener);
            searchView.setOnKeyListener(searchKeyListener);
            searchView.setOnFocusChangeListener(searchFocusListener);
            upRecyclerView.setLayoutManager(new LinearLayoutManager(e(), LinearLayoutManager.HORIZONTAL, false));
            // The lower panel is a grid of six columns, so the item at index 6 starts the second
            // row.
            downRecyclerView.setLayoutManager(new GridLayoutManager(e(), 6));

            upRecyclerView.addItemDecoration(new UpItemDecoration(e()));

            HomeUpAdapter upAdapter = this.upAdapter;
            upAdapter.recyclerView = upRecyclerView;
            upRecyclerView.setAdapter(upAdapter);

            downRecyclerView.addItemDecoration(new DownItemDecoration(e()));

            DownListAdapter downAdapter = this.downAdapter;
            // onResume scrolls through this reference and stops early if it is null.
            downAdapter.recyclerView = downRecyclerView;
            downRecyclerView.setAdapter(downAdapter);
            downAdapter.focusBorder = focusBorderUtils;

            versionView.setText(Utils.getVerName(e()));
            String mac = NetUtils.Ins().getMac();
            macView.setText(mac);
        }
        loadUserInfo();
        return rootView;
    }

    @Override
    public final void onStart() {

        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeUpAdapter upAdapter = this.upAdapter;
        // Listeners are added here and removed in onFragmentStop, so each resume and stop pair
        // leaves the listener lists as they were.
        upAdapter.addListener(upListener);

        DownListAdapter downAdapter = this.downAdapter;
        downAdapter.addListener(downListener);
        // Gives the search button the initial focus when it can take it.
        if(searchView.isFocusable()){
            FocusUtils.setFocusState(searchView, true, true);
        }
        // An empty top row means there is no data yet. Any earlier job is cancelled without being
        // interrupted, and a new one is submitted with the handler and the shared request
        // parameters. A non-empty row keeps its data and only restores the selection.
        if (upAdapter.getItemCount() <= 0) {
            ApiClient taskRunner = this.taskRunner;
            // taskRunner is null after onFragmentDestroy, so no load starts then.
            if (taskRunner != null) {
                Context context = e();
                PageHandler handler = this.handler;
                VodMovieParamsHelper movieParamsHelper = this.movieParamsHelper;
                Future future = taskRunner.task;
                if (future != null) {
                    future.cancel(false);
                    taskRunner.task = null;
                }
                ExecutorService executorService = taskRunner.executor;
                androidx.fragment.app.c runnable = new androidx.fragment.app.c(4);
                runnable.i = context;
                runnable.j = handler;
                runnable.k = movieParamsHelper;

                taskRunner.task = executorService.submit(runnable);
            }
        } else {
            // FOCUS_AFTER_DESCENDANTS marks the panel that owns focus. resetRootFocus switches the
            // other panel to FOCUS_BLOCK_DESCENDANTS, so only the active panel reselects its item.
            if (upRootView.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                upAdapter.selectPosition(upAdapter.position);
            }
        }
        if (downAdapter.getItemCount() > 0){
            if (downRootView.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                DownListAdapter adapter = downAdapter;
                int position = downAdapter.position;
                RecyclerView recyclerView = adapter.recyclerView;
                if (recyclerView == null) {
                    return;
                }
                // A saved position outside the current item range skips the restore, for example
                // -1 for an empty list, or 8 after the list shrank to 5 items.
                if (position < 0 || position >= adapter.getItemCount()) {
                    return;
                }
                adapter.position = position;
                // scrollToPosition only requests a layout, so the PositionTask is posted to run on
                // a later turn of the main loop, after the scroll request.
                recyclerView.scrollToPosition(position);
                PositionTask runnable = new PositionTask(position, 11, adapter);
                recyclerView.post(runnable);
            }
        }
    }

    /**
     * Shows the current time at once, then registers the receiver for minute ticks, clock and
     * timezone changes, and connectivity and Wi-Fi changes. onFragmentStop unregisters it.
     */
    @Override
    public final void x() {
        super.x();
        timeView.setText( TIME_FORMAT.format(new Date()));

        // Any exception from registration is swallowed, so this method always completes.
        try {
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            c().registerReceiver(timeTickReceiver, filter);

        } catch (Exception e) {
        }
    }

    @Override
    public final void onFragmentStop() {

        ApiClient taskRunner = this.taskRunner;
        if (taskRunner != null) {
            Future future = taskRunner.task;
            if (future != null) {
                // cancel(false) stops a job that has not started but lets a running one finish.
                future.cancel(false);
                taskRunner.task = null;
            }
        }

        HomeUpAdapter upAdapter = this.upAdapter;
        if (upAdapter != null) {
            upAdapter.delListener(upListener);
        }

        DownListAdapter downAdapter = this.downAdapter;
        if (downAdapter != null) {
            downAdapter.delListener(downListener);
        }

        Handler handler = this.handler;
        if (handler != null) {
            // Passing null drops every pending message and callback, so nothing queued on this
            // handler runs while the page is stopped.
            handler.removeCallbacksAndMessages(null);
        }

        // Unregistering throws if x() never registered the receiver, and the catch lets the stop
        // finish anyway.
        try {
            c().unregisterReceiver(timeTickReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFragmentDestroy() {
        FocusBorderFactory.Ins().unReg("HomePageEx");
        // Clearing the page field cuts the receiver's and handler's link to this fragment, so a
        // later delivery cannot reach a destroyed page.
        PageReceiver timeTickReceiver = this.timeTickReceiver;
        if (timeTickReceiver != null) {
            timeTickReceiver.page = null;
            this.timeTickReceiver = null;
        }
        PageHandler handler = this.handler;
        if (handler != null) {
            handler.page = null;
            this.handler = null;
        }
        ApiClient taskRunner = this.taskRunner;
        if (taskRunner != null) {
            Future future = taskRunner.task;
            if (future != null) {
                future.cancel(false);
                taskRunner.task = null;
            }
            ExecutorService executorService = taskRunner.executor;
            if (executorService != null) {
                // shutdownNow interrupts a running job and discards queued ones, and a shut-down
                // executor cannot be reused, so taskRunner is dropped as well.
                executorService.shutdownNow();
                taskRunner.executor = null;
            }
            this.taskRunner = null;
        }
        // Each adapter drops the list view, listener list and items it holds before the page drops
        // the adapter.
        HomeUpAdapter upAdapter = this.upAdapter;
        if (upAdapter != null) {
            upAdapter.recyclerView = null;
            ArrayList arrayList = upAdapter.listeners;
            if (arrayList != null) {
                arrayList.clear();
                upAdapter.listeners = null;
            }
            upAdapter.items = null;
            this.upAdapter = null;
        }
        DownListAdapter downAdapter = this.downAdapter;
        if (downAdapter != null) {
            downAdapter.recyclerView = null;
            ArrayList arrayList = downAdapter.listeners;
            if (arrayList != null) {
                arrayList.clear();
                downAdapter.listeners = null;
            }
            downAdapter.items = null;
            this.downAdapter = null;
        }
        HomeItemListener upListener = this.upListener;
        if (upListener != null) {
            upListener.homePage = null;
            this.upListener = null;
        }
        HomeItemListener downListener = this.downListener;
        if (downListener != null) {
            downListener.homePage = null;
            this.downListener = null;
        }
        // Listener back-references are cleared the same way, so the search view's listeners no
        // longer hold this page.
        androidx.appcompat.app.d_2 searchClickListener = this.searchClickListener;
        if (searchClickListener != null) {
            searchClickListener.i = null;
            this.searchClickListener = null;
        }
        PageKeyListener searchKeyListener = this.searchKeyListener;
        if (searchKeyListener != null) {
            searchKeyListener.target = null;
            this.searchKeyListener = null;
        }
        if (searchFocusListener != null) {
            searchFocusListener = null;
        }
    }

    /**
     * Moves focus into the upper or lower panel. The panel's saved adapter position is read before
     * anything changes, and the root goes through FocusUtils.setFocusState. A ScrollRunnable
     * carrying that position and panel is then posted to the root, so it runs on a later turn of
     * the main loop.
     */
    public static void focusPanelAfterLayout(final HomePageExFragment fragment, final boolean up) {
        final int viewPosition;
        if (up) {
            viewPosition = fragment.upAdapter.position;
        } else {
            viewPosition = fragment.downAdapter.position;
        }
        final FrameLayout rootView = up ? fragment.upRootView : fragment.downRootView;
        FocusUtils.setFocusState(rootView, true, false);
        Objects.toString(rootView);
        rootView.post(new ScrollRunnable(fragment, up, viewPosition, rootView));
    }

    /**
     * Takes a panel out of focus. Blocking descendant focus stops its items from taking focus, and
     * then both the root and its list go through FocusUtils.setFocusState with false flags.
     * onResume reads this focusability to skip the blocked panel.
     */
    public static void resetRootFocus(final HomePageExFragment fragment, final boolean up) {
        final ViewGroup rootView = up ? fragment.upRootView : fragment.downRootView;
        final RecyclerView recyclerView = up ? fragment.upRecyclerView : fragment.downRecyclerView;
        rootView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        FocusUtils.setFocusState(rootView, false, false);
        FocusUtils.setFocusState(recyclerView, false, false);
    }

    /**
     * Returns true and shows a short toast when LiveManager reports the account expired, and
     * returns false otherwise.
     */
    public static boolean checkTimeout(final HomePageExFragment fragment) {
        boolean timeout = LiveManager.instance.isExpired();
        if (timeout) {
            String content = fragment.getString(R.string.timeout_tips);
            Toast.makeText(fragment.e(), content, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /** The category grid is loaded: show it, give it the focus when the top row is empty, tell MainActivity the home page is ready (13). */
    public final void showDownItems(List<VodKind> items) {
        DownListAdapter adapter = downAdapter;
        if (adapter != null) {
            adapter.items = items;
            // Selection starts at the first category, or -1 for an empty list.
            adapter.selectedPosition = adapter.getItemCount() > 0 ? 0 : -1;
            adapter.notifyDataSetChanged();
            // With an empty top row, the grid must take focus. Posting defers the switch to a
            // later turn of the main loop, and then the upper panel is blocked and focus moves
            // down.
            if (upRecyclerView != null && upAdapter.getItemCount() <= 0) {
                downRecyclerView.post(() -> {
                    resetRootFocus(this, true);
                    focusPanelAfterLayout(this, false);
                });
            }
        }
        // getActivity returns null once the fragment is detached, and the ready signal is skipped
        // then.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            FocusUtils.sendMessage(mainActivity.getHandler(), 13);
        }
    }
}
