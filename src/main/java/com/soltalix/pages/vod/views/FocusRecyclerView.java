/*
 * RecyclerView whose focused child is drawn after all the others, so neighbouring items cannot
 * cover it. Key and mouse handling come unchanged from MRecyclerView.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FocusRecyclerView extends MRecyclerView {
    private static final String TAG = "FocusRecyclerView";

    public FocusRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public FocusRecyclerView(@NonNull Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FocusRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // Without this, the platform never calls getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);
    }

    // Draws the focused child last so it stays on top of its neighbours
    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        RecyclerView.LayoutManager lm = this.getLayoutManager();
        int focusedPos = null == lm ? -1 : indexOfChild(lm.getFocusedChild());

        // Swaps the focused index with the last drawing slot. With 5 children and focus on index
        // 1, slot 4 draws child 1 and slot 1 draws child 4, giving the order 0, 4, 2, 3, 1. With
        // no layout manager or no focused child, indexOfChild gives -1 and the default order is
        // kept.
        if(focusedPos >= 0){
            if(i == childCount - 1){
                return Math.min(focusedPos, i);
            }
            if (focusedPos == i){
                return childCount - 1;
            }
        }

        return super.getChildDrawingOrder(childCount, i);
    }
}
