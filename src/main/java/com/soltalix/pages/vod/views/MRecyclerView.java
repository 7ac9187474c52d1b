/*
 * RecyclerView adjusted for D-pad and mouse input. On an arrow key, dispatchKeyEvent
 * smooth-scrolls the focused child to the centre and keeps focus inside the list when no next item
 * is found. Outer rows, columns and ends are left to the default handling. onGenericMotionEvent
 * reports mouse-wheel steps to the registered OnMouseScrollListener objects, skipping steps that
 * come too soon after the previous one. When scrolling stops, onScrollStateChanged moves the
 * attached FocusBorderUtils onto the focused child.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MRecyclerView extends RecyclerView {
    private final static String TAG = "MRecyclerView";
    /**
     * When true, the border follows the focused child after each scroll. Setting it to false also
     * hides the border.
     */
    private boolean disableFocusBorder = true;
    private FocusBorderUtils focusBorder;

    public MRecyclerView(@NonNull Context context) {
        this(context, null);
    }
    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet){
        this(context,  attributeSet, 0);
    }
    public MRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
    }
    /**
     * Listeners are called in registration order. Adding and deleting ignore null, and matching is
     * by equals, so a listener is never stored twice.
     */
    private ArrayList<OnMouseScrollListener> onMouseScrollListeners = new ArrayList<>(1);

    private void sendMouseScrollEvent(MotionEvent event, int scrollDirect ){
        int len = null == onMouseScrollListeners?0:onMouseScrollListeners.size();
        for(int i = 0; i < len; ++i){
            onMouseScrollListeners.get(i).onEvent(event, scrollDirect);
        }
    }

    public void addOnMouseScrollListener(OnMouseScrollListener listener){
        if(null != onMouseScrollListeners && null != listener) {
            if (onMouseScrollListeners.indexOf(listener) < 0) {
                onMouseScrollListeners.add(listener);
            }
        }
    }

    public void delOnMouseScrollListener(OnMouseScrollListener listener){
        if(null != onMouseScrollListeners && null != listener) {
            if (onMouseScrollListeners.indexOf(listener) >= 0) {
                onMouseScrollListeners.remove(listener);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the four D-pad arrows are handled here. Other keys, or a list with no focused
        // child, no layout manager or no adapter, go to the default handling.
        int keyCode = event.getKeyCode();
        boolean isVerticalKey = KeyEvent.KEYCODE_DPAD_UP == keyCode || KeyEvent.KEYCODE_DPAD_DOWN == keyCode;
        boolean isHorizontalKey = !isVerticalKey  && (KeyEvent.KEYCODE_DPAD_LEFT == keyCode || KeyEvent.KEYCODE_DPAD_RIGHT == keyCode);
        if(isVerticalKey || isHorizontalKey){
            View curView = getFocusedChild();
            if(null != curView){
                int adapterPos = getChildAdapterPosition(curView);
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                if(null == layoutManager){
                    return super.dispatchKeyEvent(event);
                }

                RecyclerView.Adapter adapter = getAdapter();
                if(null == adapter ){
                    return super.dispatchKeyEvent(event);
                }

                int adpterItmCnt =  adapter.getItemCount();
                // Items on the outer rows/columns keep the default key handling
                if(layoutManager instanceof  GridLayoutManager){
                    GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
                    int spanCount = gridLayoutManager.getSpanCount();
                    if(isVerticalKey == true){
                        if(adapterPos < spanCount){
                            return super.dispatchKeyEvent(event);
                        }
                        // Finds where the last row starts. With 10 items and 4 spans, the last row
                        // starts at 8, so items 8 and 9 count as last. With 12 items the count is
                        // an exact multiple, one row is subtracted, and the start is 8 again,
                        // covering items 8 to 11.
                        int row = adpterItmCnt/spanCount;
                        if((adpterItmCnt%spanCount)  == 0){
                            row -= 1;
                        }

                        int rowStartPosIg = row*spanCount;
                        if(adapterPos >= rowStartPosIg){
                            return super.dispatchKeyEvent(event);
                        }
                    }else{
                        // With 4 spans, positions 0, 4 and 8 form the first column, and 3, 7 and
                        // 11 the last.
                        if(((adapterPos%spanCount == 0 ) || ((adapterPos+1)%spanCount  == 0))){
                            return super.dispatchKeyEvent(event);
                        }
                    }
                }else if(layoutManager instanceof  LinearLayoutManager){
                    // Keys across the list's orientation, and any key on the first or last item,
                    // get the default handling. Other layout managers skip these edge checks
                    // entirely.
                    boolean isVertical = ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
                    if(isVertical){
                        if(isHorizontalKey){
                            return super.dispatchKeyEvent(event);
                        }
                    }else{
                        if(isVerticalKey){
                            return super.dispatchKeyEvent(event);
                        }
                    }

                    if(adapterPos == 0 || (adapterPos == (adpterItmCnt - 1))){
                        return super.dispatchKeyEvent(event);
                    }
                }

                View target = null;
                int px = 0;
                int py = 0;
                // Scroll so that the focused child ends up centred
                if(isVerticalKey){
                    int yAreaStart = this.getPaddingTop();
                    int yAreaEnd = getHeight() - this.getPaddingBottom();
                    // This is the distance that centres the child in the visible area. In a list
                    // 1000 tall without padding, a child 200 tall at top 700 gives 700 - (1000 -
                    // 200)/2 = 300, moving it to span 400 to 600.
                    py = curView.getTop() - curView.getScrollY() - yAreaStart;
                    py -=  (yAreaEnd - curView.getHeight())/2;
                }else {
                    int xAreaStart = this.getPaddingLeft();
                    int xAreaEnd = getWidth() - this.getPaddingRight();
                    px = curView.getLeft() - curView.getScrollX() - xAreaStart;
                    px -=  (xAreaEnd - curView.getWidth())/2;
                }
                // The scroll starts before the target search below, so it also runs when no target
                // is found.
                smoothScrollBy(px, py);

                switch (keyCode){
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // Up and left fall back to focusSearch on the child's parent, which can
                        // find a target outside the list. Down and right have no fallback.
                        target = FocusFinder.getInstance().findNextFocus(this, curView, View.FOCUS_DOWN);
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        target = FocusFinder.getInstance().findNextFocus(this, curView, View.FOCUS_UP);
                        if(null == target){
                            target = curView.getParent().focusSearch(curView, View.FOCUS_UP);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        target = FocusFinder.getInstance().findNextFocus(this, curView, View.FOCUS_LEFT);
                        if(null == target){
                            target = curView.getParent().focusSearch(curView, View.FOCUS_LEFT);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        target = FocusFinder.getInstance().findNextFocus(this, curView, View.FOCUS_RIGHT);
                        break;
                }
                // Without a target, focus is requested again on the current child and the key is
                // consumed, so focus stays put. With a target, the event continues to the default
                // handling, which performs the move.
                if(null == target){
                    curView.requestFocus();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void emptyOnMouseScrollListeners(){
        if(null != onMouseScrollListeners){
            onMouseScrollListeners.clear();
        }
    }

    public FocusBorderUtils getFocusBorder() {
        return focusBorder;
    }

    public boolean isDisableFocusBorder() {
        return disableFocusBorder;
    }
    private long prevEventTime;
    /**
     * The minimum gap between wheel events, in the milliseconds returned by getEventTime.
     */
    private static final float SMOOTH_DELTA = 150;
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        RecyclerView.LayoutManager layoutManager=getLayoutManager();
        if(null == layoutManager){
            return super.onGenericMotionEvent(event);
        }

        if(isLayoutSuppressed() == true){
            return super.onGenericMotionEvent(event);
        }

        // Each scroll event updates prevEventTime, so only the first event of a quick burst
        // notifies. For example, events at 1000, 1100 and 1400 notify at 1000 and 1400, because
        // 1100 comes only 100 after 1000.
        if(event.getAction() == MotionEvent.ACTION_SCROLL) {
            long eventTime = event.getEventTime();
            boolean smooth = ((eventTime - prevEventTime) < SMOOTH_DELTA);
            prevEventTime = eventTime;
            if( smooth == true) {
                return super.onGenericMotionEvent(event);
            }

            // Only pointer-class sources, such as a mouse, notify listeners. The vertical value is
            // negated and the horizontal one is not. Both are truncated to int, so a value between
            // -1 and 1 sends 0. A manager that scrolls both ways notifies twice. Listeners cannot
            // consume the event; the default handling still runs.
            if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
                if (layoutManager.canScrollVertically()) {
                    float vscroll = -event.getAxisValue(MotionEvent.AXIS_VSCROLL);

                    sendMouseScrollEvent(event, (int)vscroll);
                }
                if (layoutManager.canScrollHorizontally()) {
                    sendMouseScrollEvent(event, (int)event.getAxisValue(MotionEvent.AXIS_HSCROLL));
                }
            }

        }

        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A null focused child is passed on, and exec ignores it.
        if(state == SCROLL_STATE_IDLE){
            View focusedView = getFocusedChild();
            if(null != focusBorder && this.disableFocusBorder == true ){
                focusBorder.exec(focusedView);
            }

        }
    }

    /**
     * Passing false hides the border at once. Passing true shows nothing now; it only lets the
     * next idle scroll state call exec again.
     */
    public void setDisableFocusBorder(boolean disableFocusBorder) {
        this.disableFocusBorder = disableFocusBorder;
        if(disableFocusBorder == false){
            if(null != focusBorder){
                focusBorder.setVisibility(false);
            }
        }
    }

    public void setFocusBorder(FocusBorderUtils focusBorder) {
        this.focusBorder = focusBorder;
    }

    /**
     * Receives each reported wheel event together with its truncated scroll amount.
     */
    public interface OnMouseScrollListener{
        void onEvent(MotionEvent event, int scrollDirect);
    }
}
