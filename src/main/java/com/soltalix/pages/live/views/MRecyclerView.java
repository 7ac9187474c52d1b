/*
 * Draws and navigates a list of focusable items, remembering the adapter position of the last
 * focused child so that focus can return to it. Each attached focusable child that has no focus
 * listener of its own reports to onFocusChange. That method records the position, marks the child
 * selected and notifies the OnItemListener. When a child loses focus, a short delayed check blocks
 * descendant focus if no child holds focus any more. requestFocus sends a request with no focused
 * child to setSelection, which focuses the remembered child if it is laid out.
 * getChildDrawingOrder draws the selected child last, so it paints over its neighbours.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MRecyclerView extends RecyclerView implements View.OnFocusChangeListener {

    private static final String TAG = "MRecyclerView";

    /**
     * Adapter position of the last focused child, or whatever reset stored; read by
     * getChildDrawingOrder and requestDefaultFocus.
     */
    private int mSelectedPosition = 0; // 默认选中的焦点位置

    private int mSelectedItemOffsetStart;
    private int mSelectedItemOffsetEnd;
    /**
     * While true, onFocusChanged leaves descendant focusability as it is.
     */
    private boolean igore;
    private OnItemListener mOnItemListener;

    public MRecyclerView(Context context) {
        this(context, null);
    }

    public MRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Without this, RecyclerView never consults getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);
        setWillNotDraw(true);
        setHasFixedSize(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Same value as View.FOCUS_DOWN; used as the direction when this class calls onFocusChanged
     * itself.
     */
    private static final int FOCUS_SEARCH_DOWN = 130;

    private void handleFocusLost() {
        // Only when no descendant holds focus is the list treated as unfocused, which blocks its
        // descendants.
        if (!this.hasFocus())
            onFocusChanged(false, FOCUS_SEARCH_DOWN, null);
    }

    public static void notifyFocusLost(MRecyclerView mRecyclerView) {
        mRecyclerView.handleFocusLost();
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        String.format("i=%d mSelectedPosition=%d childCount=%d", i, mSelectedPosition, childCount);
        // Converts the adapter position to a child index: selected 7 with first visible 5 gives
        // index 2.
        int position = mSelectedPosition - getFirstVisiblePosition();
        // The selected item lies before the visible range, so normal order is kept.
        if (position < 0) {
            return i;
        }
        // Swaps the selected child with the last slot: with 5 children and index 2, i=4 returns 2
        // and i=2 returns 4. An index past the last child matches neither test, so the order stays
        // unchanged.
        if ((i == (childCount - 1)) && (position <= i)) {
            return position;
        }
        if (i == position) {
            return childCount - 1;
        }

        return i;
    }

    public int getFirstVisiblePosition() {
        // An empty list reports 0, not a missing position.
        if (getChildCount() == 0) {
            return 0;
        }
        View firstChild = this.getChildAt(0);
        return this.getChildAdapterPosition(firstChild);
    }

    public int getItemCount() {
        if (getAdapter() != null) {
            return getAdapter().getItemCount();
        }
        return 0;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        // An existing listener is never replaced, and children that are not focusable are skipped.
        if (child.isFocusable() && child.getOnFocusChangeListener() == null) {
            child.setOnFocusChangeListener(this);
        }
    }

    public interface OnItemListener {
        void onItemPreSelected(MRecyclerView parent, View itemView, int position);

        void onItemSelected(MRecyclerView parent, View itemView, int position);

        void onItemClick(MRecyclerView parent, View itemView, int position);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String.format("onFocusChange v=%s hasFocus=%b", v, hasFocus);
        if (v == null || v == this)
            return;
        final int childAdapterPosition = this.getChildAdapterPosition(v);
        String.format("onFocusChange find %d child", childAdapterPosition);
        // A child's selected state follows its focus.
        v.setSelected(hasFocus);
        if (hasFocus) {
            mSelectedPosition = childAdapterPosition;
            if (null != mOnItemListener) {
                mOnItemListener.onItemSelected(this, v, childAdapterPosition);
            }
        } else {
            // 稍后检查焦点是否已离开整个列表
            v.postDelayed(() -> notifyFocusLost(this), 6L);
            // The delayed check lets focus land on its new target first; if it moved to a sibling,
            // hasFocus is still true and nothing is blocked.
            if (null != mOnItemListener) {
                mOnItemListener.onItemPreSelected(this, v, childAdapterPosition);
            }
        }
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        String.format("onFocusChanged gainFocus=%b direction=%d", gainFocus, direction);
        if (!igore) {
            // Gaining focus lets children take it; losing it blocks descendants until the next
            // gain.
            if (gainFocus) {
                setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
            } else {
                setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public void requestDefaultFocus() {
        String.format("requestDefaultFocus mSelectedPosition=%d", mSelectedPosition);
        setSelection(mSelectedPosition);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // With no focused child, focus is sent to the remembered position; false is returned in
        // every case, so the list never reports taking focus itself.
        final boolean b = this.getFocusedChild() == null;
        String.format("requestFocus direction=%d get focus child %b", direction, b);
        if (b) {
            requestDefaultFocus();
        }
        return false;
    }

    public void reset(int position) {
        // Only stores the position; focus moves at the next requestDefaultFocus or setSelection.
        this.mSelectedPosition = position;
    }

    public void setIgore(boolean igore) {
        this.igore = igore;
    }

    public void setOnItemListener(OnItemListener mOnItemListener) {
        this.mOnItemListener = mOnItemListener;
    }

    public void setSelection(int position) {
        String.format("setSelection position=%d", position);
        // No adapter or an out-of-range position does nothing.
        if (getAdapter() == null || position < 0 || position >= getItemCount()) {
            return;
        }
        // Only laid-out children exist here; an off-screen item gives null and nothing happens.
        final View childAt = getChildAt(position - getFirstVisiblePosition());
        if (childAt != null) {
            // Runs before the child's requestFocus so that, unless igore is set, descendants are
            // no longer blocked and the child can take focus.
            if (!this.hasFocus())
                onFocusChanged(true, FOCUS_SEARCH_DOWN, null);
            childAt.requestFocus();
        }
    }

}
