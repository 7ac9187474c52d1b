/*
 * Fragment that shows the about-us entries in a horizontal list with a focus border. onCreate
 * creates the adapter and a kind-0 ItemEventDispatcher that points back at this fragment.
 * onCreateView inflates and wires the view once, then starts the asynchronous load through
 * AboutUsLoader. Item events reach the dispatcher only between onResume, which adds the listener
 * and restores the selection, and onFragmentStop, which removes it. onFragmentDestroy releases the
 * focus border and breaks the links among fragment, adapter and dispatcher.
 */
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

import androidx.core.content.res.ResourcesCompat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import movies.HomePageSetAdapter;

import zzl.hotvip.tv.R;

public class HomeAboutUsFragment extends BaseFragment {
    public FocusRecyclerView aboutUsRecycler;
    public HomePageSetAdapter adapter;
    /**
     * A kind-0 dispatcher: clicking index 0 opens the pay dialog, and other indexes only record
     * the position.
     */
    public ItemEventDispatcher itemListener;

    @Override
    public final void onFragmentDestroy() {
        // The key must match the one registered in onCreateView, or the border registration stays
        // in the factory.
        FocusBorderFactory.Ins().unReg("HomePageAboutUs");
        HomePageSetAdapter homePageSetAdapter = this.adapter;
        if (homePageSetAdapter != null) {
            // The adapter drops its recycler, listeners and items before the fragment drops the
            // adapter, so none of them keep each other reachable.
            homePageSetAdapter.recyclerView = null;
            ArrayList arrayList = homePageSetAdapter.listeners;
            if (arrayList != null) {
                arrayList.clear();
                homePageSetAdapter.listeners = null;
            }
            homePageSetAdapter.items = null;
            this.adapter = null;
        }
        ItemEventDispatcher itemEventDispatcher = this.itemListener;
        if (itemEventDispatcher != null) {
            // With host cleared, any event still delivered to the dispatcher hits its null check
            // and does nothing.
            itemEventDispatcher.host = null;
            this.itemListener = null;
        }
    }

    @Override
    public final void onFragmentStop() {
        HomePageSetAdapter homePageSetAdapter = this.adapter;
        if (homePageSetAdapter != null) {
            // Removing the listener stops item events while the fragment is stopped. onResume adds
            // it back.
            homePageSetAdapter.delListener(this.itemListener);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kind 0 selects the about-us branch in every ItemEventDispatcher callback.
        ItemEventDispatcher itemEventDispatcher = new ItemEventDispatcher(0);
        itemEventDispatcher.host = this;
        this.itemListener = itemEventDispatcher;
        this.adapter = new HomePageSetAdapter(e());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // rootView survives view recreation, so inflation, wiring and the data load run only once
        // per fragment instance.
        if (this.rootView == null) {
            ViewGroup viewGroup2 = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_page_set_layout, viewGroup, false);
            this.rootView = viewGroup2;
            FocusBorderUtils regFB = FocusBorderFactory.Ins().reg("HomePageAboutUs", viewGroup2);
            SuperTextView superTextView = (SuperTextView) this.rootView.findViewById(R.id.home_page_set_title_v);
            Resources resources = h();
            Resources.Theme theme = c().getTheme();
            superTextView.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_info_favourite, theme));
            superTextView.setText(R.string.about_us);
            this.aboutUsRecycler = (FocusRecyclerView) this.rootView.findViewById(R.id.home_page_set_rv);
            this.aboutUsRecycler.setFocusBorder(regFB);
            // Orientation 0 is horizontal and false means not reversed, so the entries run left to
            // right.
            this.aboutUsRecycler.setLayoutManager(new LinearLayoutManager(e(), 0, false));
            this.aboutUsRecycler.addItemDecoration(new HomePageSetItemDecoration(e()));
            HomePageSetAdapter homePageSetAdapter = this.adapter;
            FocusRecyclerView focusRecyclerView = this.aboutUsRecycler;
            // The adapter keeps a reference to its recycler as well as being set on it.
            // onFragmentDestroy clears that reference.
            homePageSetAdapter.recyclerView = focusRecyclerView;
            focusRecyclerView.setAdapter(homePageSetAdapter);
            this.adapter.focusBorder = regFB;
            // The first loader runs subscribe on an io thread and the second receives the list via
            // accept on the main thread. The returned Disposable is not stored, so this load
            // cannot be cancelled from the fragment.
            Observable.create(new AboutUsLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AboutUsLoader(this));
        }
        return this.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onFragmentStop removes this same listener, so each resume/stop pair adds and removes it
        // once.
        this.adapter.addListener(this.itemListener);
        HomePageSetAdapter homePageSetAdapter = this.adapter;
        // After a load the stored position is 0, or -1 for an empty list. After a click it is the
        // clicked index.
        homePageSetAdapter.selectPosition(homePageSetAdapter.position);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
