/*
 * Shows the home settings row, a horizontal list whose tiles HomeKindLoader builds from resources
 * off the main thread and then places into the adapter on it. The adapter and item dispatcher are
 * made in onCreate and bound to the list once in onCreateView. They are connected in onResume and
 * disconnected in onFragmentStop, and onFragmentDestroy releases them.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalix.base.BaseFragment;
import com.soltalix.pages.vod.views.FocusBorderFactory;
import com.soltalix.pages.vod.views.FocusBorderUtils;
import com.soltalix.pages.vod.views.FocusRecyclerView;
import com.soltalix.pages.vod.views.HomePageSetItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import movies.HomePageSetAdapter;

import zzl.hotvip.tv.R;

public class HomePageSetFragment extends BaseFragment {
    public FocusRecyclerView recyclerView;

    public HomePageSetAdapter adapter;
    public ItemEventDispatcher listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ItemEventDispatcher listenerIn = new ItemEventDispatcher(1);
        // The dispatcher reaches the page through host, which is cleared again in
        // onFragmentDestroy.
        listenerIn.host = this;
        listener = listenerIn;

        adapter = new HomePageSetAdapter(e());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation, border registration and tile loading happen only when no view exists yet, so
        // the tiles load once per fragment instance.
        if (this.rootView == null) {
            this.rootView = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.home_page_set_layout, container, false);
            ViewGroup rootView = this.rootView;

            FocusBorderUtils focusBorderUtils = FocusBorderFactory.Ins().reg("HomePageSet", rootView);
            recyclerView = rootView.findViewById(R.id.home_page_set_rv);
            recyclerView.setFocusBorder(focusBorderUtils);
            recyclerView.setLayoutManager(new LinearLayoutManager(e(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HomePageSetItemDecoration(e()));

            HomePageSetAdapter adapter = this.adapter;
            adapter.recyclerView = recyclerView;
            recyclerView.setAdapter(adapter);
            adapter.focusBorder = focusBorderUtils;

            HomeKindLoader kindLoader = new HomeKindLoader(this);
            // One loader instance builds the list on the io scheduler, and a second one receives
            // it on the main thread, where the adapter is changed.
            Observable.create(kindLoader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeKindLoader(this));
        }

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomePageSetAdapter adapter = this.adapter;
        adapter.addListener(this.listener);
        // Reselects the saved position, which the loader sets to 0, or to -1 when there are no
        // tiles.
        adapter.selectPosition(adapter.position);
    }

    @Override
    public final void onFragmentStop() {
        HomePageSetAdapter adapter = this.adapter;
        if (adapter != null) {
            // Removing the listener that onResume added keeps the pair balanced across repeated
            // resumes.
            adapter.delListener(this.listener);
        }
    }

    @Override
    public final void onFragmentDestroy() {
        // Unregisters the HomePageSet border key registered in onCreateView, then clears the
        // adapter's references so it holds no view or data.
        FocusBorderFactory.Ins().unReg("HomePageSet");
        HomePageSetAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.recyclerView = null;

            ArrayList listeners = adapter.listeners;
            if (listeners != null) {
                listeners.clear();
                adapter.listeners = null;
            }
            adapter.items = null;
            this.adapter = null;
        }
        ItemEventDispatcher listenerIn = this.listener;
        if (listenerIn != null) {
            listenerIn.host = null;
            this.listener = null;
        }
    }
}
