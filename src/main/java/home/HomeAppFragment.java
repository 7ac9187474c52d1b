/*
 * Fragment that shows a five-column grid of app entries and reloads them through AppListLoader.
 * onCreate builds the adapter with its helper callbacks, the item listener and a PageReceiver
 * whose page points back here. onCreateView inflates once, attaches the adapter and starts the
 * first load. x() registers the receiver for package added, replaced and removed broadcasts, and
 * onFragmentStop unregisters it and detaches the item listener. loadApps disposes any running load
 * before starting another, so only the newest result reaches the adapter. onFragmentDestroy
 * disposes the load and clears every back-reference.
 */
package home;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltalix.base.PageReceiver;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.base.BaseFragment;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.MRecyclerView;

import decorations.AppItemDecoration;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.live2.LiveManager;
import tasks.PositionTask;
import movies.AppListAdapter;

import java.util.ArrayList;

import zzl.hotvip.tv.R;

public class HomeAppFragment extends BaseFragment {
    public MRecyclerView appsRecycler;
    public AppListAdapter adapter;
    public HomeAppItemListener itemListener;
    /**
     * The subscription of the load in progress, or null when no load is running.
     */
    public Disposable loader;
    public FocusBorderUtils focusBorder;
    /**
     * A receiver whose page field points back to this fragment. It is cleared on destroy.
     */
    public PageReceiver receiver;

    @Override
    public final void onFragmentDestroy() {
        FocusBorderFactory.Ins().unReg("HomePageApp");
        Disposable subscription = this.loader;
        if (subscription != null) {
            // Disposing first keeps a pending result from being delivered after the adapter fields
            // below are nulled.
            subscription.dispose();
            this.loader = null;
        }
        AppListAdapter appListAdapter = this.adapter;
        if (appListAdapter != null) {
            appListAdapter.recyclerView = null;
            ArrayList arrayList = appListAdapter.listeners;
            if (arrayList != null) {
                arrayList.clear();
                appListAdapter.listeners = null;
            }
            // The item listener below reads data on click, but the listener is also cut off from
            // this fragment just after.
            appListAdapter.data = null;
            this.adapter = null;
        }
        PageReceiver receiver = this.receiver;
        if (receiver != null) {
            receiver.page = null;
            this.receiver = null;
        }
        HomeAppItemListener homeAppItemListener = this.itemListener;
        if (homeAppItemListener != null) {
            homeAppItemListener.host = null;
            this.itemListener = null;
        }
    }

    @Override
    public final void onFragmentStop() {
        AppListAdapter appListAdapter = this.adapter;
        if (appListAdapter != null) {
            appListAdapter.delListener(this.itemListener);
        }
        try {
            // Context.unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example when x() never ran. The exception is swallowed so stopping
            // still completes.
            e().unregisterReceiver(this.receiver);
        } catch (Exception unused) {
        }
    }

    public final void loadApps() {
        // Cancelling the previous load prevents an older, slower result from overwriting a newer
        // one when it finishes later.
        Disposable subscription = this.loader;
        if (subscription != null) {
            subscription.dispose();
            this.loader = null;
        }
        LiveManager liveManager = LiveManager.instance;
        Context context = e();
        liveManager.getClass();
        // The same two-instance pattern as the about-us loader: one AppListLoader produces on an
        // io thread and another consumes on the main thread. The subscription is kept so the load
        // can be cancelled.
        this.loader = Observable.create(new AppListLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppListLoader(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HomeAppItemListener homeAppItemListener = new HomeAppItemListener();
        // keepFocus starts true, so the first selection draws the focus border even though no left
        // or right key has been pressed yet.
        homeAppItemListener.keepFocus = true;
        homeAppItemListener.host = this;
        this.itemListener = homeAppItemListener;
        AppListAdapter appListAdapter = new AppListAdapter();
        // Each of the three adapter callbacks is given a back-reference to the adapter it serves.
        androidx.appcompat.app.d_2 appCompatCallback = new androidx.appcompat.app.d_2(18);
        appCompatCallback.i = appListAdapter;
        appListAdapter.appCompatCallback = appCompatCallback;
        PageKeyListener pageKeyListener = new PageKeyListener(11);
        pageKeyListener.target = appListAdapter;
        appListAdapter.pageKeyListener = pageKeyListener;
        z2_2 widgetCallback = new z2_2(11);
        widgetCallback.i = appListAdapter;
        appListAdapter.widgetCallback = widgetCallback;
        // The listener list starts empty. onFragmentDestroy clears it and nulls it.
        appListAdapter.listeners = new ArrayList<>();
        this.adapter = appListAdapter;
        PageReceiver receiver = new PageReceiver(4);
        receiver.page = this;
        this.receiver = receiver;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.rootView == null) {
            ViewGroup viewGroup2 = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_page_app_layout, viewGroup, false);
            this.rootView = viewGroup2;
            FocusBorderUtils regFB = FocusBorderFactory.Ins().reg("HomePageApp", viewGroup2);
            this.focusBorder = regFB;
            this.appsRecycler = (MRecyclerView) this.rootView.findViewById(R.id.home_page_app_rv);
            this.appsRecycler.setFocusBorder(regFB);
            // Five columns, which is why HomeAppItemListener treats positions below 5 as the top
            // row.
            this.appsRecycler.setLayoutManager(new GridLayoutManager(e(), 5));
            RecyclerView recyclerView = this.appsRecycler;
            Context context = e();
            AppItemDecoration appItemDecoration = new AppItemDecoration();
            // The offsets are set only when a context is available. Otherwise the decoration keeps
            // its defaults.
            if (context != null) {
                // The same dimension is used for the bottom and right gaps, so spacing is equal in
                // both directions.
                appItemDecoration.bottomOffset = appItemDecoration.rightOffset = (int) context.getResources().getDimension(R.dimen.home_page_app_rv_r_offset);
            }
            recyclerView.addItemDecoration(appItemDecoration);
            AppListAdapter appListAdapter = this.adapter;
            MRecyclerView mRecyclerView = this.appsRecycler;
            appListAdapter.recyclerView = mRecyclerView;
            mRecyclerView.setAdapter(appListAdapter);
            this.appsRecycler.setFocusBorder(this.focusBorder);
            loadApps();
        }
        return this.rootView;
    }

    @Override
    public final void x() {
        super.x();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        // Package broadcasts carry a package: data URI. A filter without this scheme would match
        // none of the three actions.
        intentFilter.addDataScheme("package");
        e().registerReceiver(this.receiver, intentFilter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.adapter.addListener(this.itemListener);
        AppListAdapter appListAdapter = this.adapter;
        int i = appListAdapter.position;
        // The position is restored only when a recycler is attached and the position is in range.
        // For example, with 4 items a stored position of 6 is skipped.
        if (appListAdapter.recyclerView != null && i >= 0 && i < appListAdapter.getItemCount()) {
            appListAdapter.position = i;
            // Scrolling first brings the row into the layout. The posted PositionTask then runs
            // after that layout pass.
            appListAdapter.recyclerView.scrollToPosition(i);
            appListAdapter.recyclerView.post(new PositionTask(i, 9, appListAdapter));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
