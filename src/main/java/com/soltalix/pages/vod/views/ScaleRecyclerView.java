package com.soltalix.pages.vod.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that draws the focused item after the others, so an enlarged item is not covered by its neighbours.
 */
public class ScaleRecyclerView extends MRecyclerView {
    private static final String TAG = "ScaleRecyclerView";

    public ScaleRecyclerView(Context context) {
        super(context);
        init();
    }

    public ScaleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Without this flag, getChildDrawingOrder below is never consulted.
        setChildrenDrawingOrderEnabled(true) ;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        View v = layoutManager == null ? null : layoutManager.getFocusedChild() ;
        int id = v == null ? -1 : indexOfChild(v) ;

        // Swaps the focused child with the last drawing slot. For example, with 5 children and
        // focus on index 1, the drawing order is 0, 4, 2, 3, 1.
        if (id >= 0) {
            // move the child which has been with Focus to end
            if (i == childCount - 1) {
                return id > i ? i : id ;
            }
            if (id == i)
                return childCount - 1;
        }

        return super.getChildDrawingOrder(childCount, i) ;
    }

}
