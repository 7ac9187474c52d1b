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
        listenerIn.host = this;
        listener = listenerIn;

        adapter = new HomePageSetAdapter(e());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootLayout == null) {
            rootLayout = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.home_page_set_layout, container, false);
            ViewGroup rootView = rootLayout;

            FocusBorderUtils focusBorderUtils = FocusBorderFactory.Ins().reg("HomePageSet", rootView);
            recyclerView = rootView.findViewById(R.id.home_page_set_rv);
            recyclerView.setFocusBorder(focusBorderUtils);
            recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            recyclerView.addItemDecoration(new HomePageSetItemDecoration(e()));

            HomePageSetAdapter adapter = this.adapter;
            adapter.recyclerView = recyclerView;
            recyclerView.setAdapter(adapter);
            adapter.focusBorder = focusBorderUtils;

            HomeKindLoader kindLoader = new HomeKindLoader(this);
            new aa.c(kindLoader).k(ha.e_2.b).e(s9.b_2.a()).g(new HomeKindLoader(this));
        }

        return rootLayout;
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
        adapter.selectPosition(adapter.position);
    }

    @Override
    public final void stopUpdates() {
        HomePageSetAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.delListener(this.listener);
        }
    }

    @Override
    public final void releaseResources() {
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
