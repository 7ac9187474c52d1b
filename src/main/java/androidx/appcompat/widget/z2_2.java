package androidx.appcompat.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listeners.ItemClickListener;
import movies.AppListAdapter;
import movies.DownListAdapter;
import movies.HomeUpAdapter;

/** The app's focus listeners under their minified name: kind picks the list, i is its adapter. */
public final class z2_2 implements View.OnFocusChangeListener {
    public final int kind;
    public Object i;

    public z2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus || i == null) {
            return;
        }
        switch (kind) {
            case 11:
                AppListAdapter appAdapter = (AppListAdapter) i;
                appAdapter.position = itemSelected(appAdapter.recyclerView, appAdapter.listeners, view);
                break;
            case 14:
                DownListAdapter downAdapter = (DownListAdapter) i;
                if (downAdapter.focusBorder != null) {
                    downAdapter.focusBorder.exec(view);
                }
                downAdapter.position = itemSelected(downAdapter.recyclerView, downAdapter.listeners, view);
                break;
            case 15:
                HomeUpAdapter upAdapter = (HomeUpAdapter) i;
                upAdapter.position = itemSelected(upAdapter.recyclerView, upAdapter.listeners, view);
                break;
        }
    }

    private static int itemSelected(RecyclerView recyclerView, List<ItemClickListener> listeners, View view) {
        if (recyclerView == null) {
            return -1;
        }
        int position = recyclerView.getChildAdapterPosition(view);
        if (listeners != null) {
            for (ItemClickListener l : listeners) {
                l.onItemSelected(view, position);
            }
        }
        return position;
    }
}
