package home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.coorchice.library.SuperTextView;
import com.soltalix.base.BaseFragment;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.FocusRecyclerView;
import com.soltalix.pages.vod.views.HomePageSetItemDecoration;

import compat.DrawableLoader;
import compat.ResourceCache;

import mainthread.MainThreadScheduler;
import observables.SourceObservable;
import schedulers.SchedulerPool;

import java.util.ArrayList;

import movies.HomePageSetAdapter;

import zzl.hotvip.tv.R;

public class HomeAboutUsFragment extends BaseFragment {
    public FocusRecyclerView aboutUsRecycler;
    public HomePageSetAdapter adapter;
    public ItemEventDispatcher itemListener;

    @Override
    public final void onDestroyView() {
        FocusBorderFactory.Ins().unReg("HomePageAboutUs");
        HomePageSetAdapter homePageSetAdapter = this.adapter;
        if (homePageSetAdapter != null) {
            homePageSetAdapter.recyclerView = null;
            ArrayList arrayList = homePageSetAdapter.listeners;
            if (arrayList != null) {
                arrayList.clear();
                homePageSetAdapter.listeners = null;
            }
            homePageSetAdapter.data = null;
            this.adapter = null;
        }
        ItemEventDispatcher itemEventDispatcher = this.itemListener;
        if (itemEventDispatcher != null) {
            itemEventDispatcher.host = null;
            this.itemListener = null;
        }
    }

    @Override
    public final void onPause() {
        HomePageSetAdapter homePageSetAdapter = this.adapter;
        if (homePageSetAdapter != null) {
            homePageSetAdapter.delListener(this.itemListener);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ItemEventDispatcher itemEventDispatcher = new ItemEventDispatcher(0);
        itemEventDispatcher.host = this;
        this.itemListener = itemEventDispatcher;
        this.adapter = new HomePageSetAdapter(e());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.rootView == null) {
            ViewGroup viewGroup2 = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_page_set_layout, viewGroup, false);
            this.rootView = viewGroup2;
            FocusBorderUtils regFB = FocusBorderFactory.Ins().reg("HomePageAboutUs", viewGroup2);
            SuperTextView superTextView = (SuperTextView) this.rootView.findViewById(R.id.home_page_set_title_v);
            Resources resources = h();
            Resources.Theme theme = c().getTheme();
            ThreadLocal threadValue = ResourceCache.threadValue;
            superTextView.setDrawable(DrawableLoader.load(resources, R.drawable.ic_info_favourite, theme));
            superTextView.setText(R.string.about_us);
            this.aboutUsRecycler = (FocusRecyclerView) this.rootView.findViewById(R.id.home_page_set_rv);
            this.aboutUsRecycler.setFocusBorder(regFB);
            this.aboutUsRecycler.setLayoutManager(new LinearLayoutManager(0));
            this.aboutUsRecycler.addItemDecoration(new HomePageSetItemDecoration(e()));
            HomePageSetAdapter homePageSetAdapter = this.adapter;
            FocusRecyclerView focusRecyclerView = this.aboutUsRecycler;
            homePageSetAdapter.recyclerView = focusRecyclerView;
            focusRecyclerView.setAdapter(homePageSetAdapter);
            this.adapter.focusBorder = regFB;
            new SourceObservable(new AboutUsLoader(this)).subscribeOn(SchedulerPool.BACKGROUND).observeOn(MainThreadScheduler.get()).subscribe(new AboutUsLoader(this));
        }
        return this.rootView;
    }

    @Override
    public final void onResume() {
        this.J = true;
        this.adapter.addListener(this.itemListener);
        HomePageSetAdapter homePageSetAdapter = this.adapter;
        homePageSetAdapter.selectPosition(homePageSetAdapter.position);
    }

    @Override
    public final void onStart() {
        this.J = true;
    }
}
