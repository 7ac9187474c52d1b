package androidx.appcompat.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.MainActivity;

import java.util.List;

import app.vod.movies.KindListFragment;
import home.HomePageExFragment;
import listeners.ItemClickListener;
import movies.AppListAdapter;
import movies.DownListAdapter;
import movies.HomeUpAdapter;

/** The app's click listeners under their minified name: kind picks the job, i is the owner (a page or an adapter). */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public Object i;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                // home search button: the VOD search page
                HomePageExFragment homePage = (HomePageExFragment) i;
                if (homePage != null && !HomePageExFragment.checkTimeout(homePage)) {
                    ((MainActivity) homePage.c()).changeFragment(new KindListFragment());
                }
                break;
            case 18:
                AppListAdapter appAdapter = (AppListAdapter) i;
                if (appAdapter != null) {
                    itemClick(appAdapter.recyclerView, appAdapter.listeners, view);
                }
                break;
            case 21:
                DownListAdapter downAdapter = (DownListAdapter) i;
                if (downAdapter != null) {
                    itemClick(downAdapter.recyclerView, downAdapter.listeners, view);
                }
                break;
            case 22:
                HomeUpAdapter upAdapter = (HomeUpAdapter) i;
                if (upAdapter != null) {
                    itemClick(upAdapter.recyclerView, upAdapter.listeners, view);
                }
                break;
        }
    }

    private static void itemClick(RecyclerView recyclerView, List<ItemClickListener> listeners, View view) {
        if (recyclerView == null || listeners == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(view);
        for (ItemClickListener l : listeners) {
            l.onItemClick(view, position);
        }
    }
}
