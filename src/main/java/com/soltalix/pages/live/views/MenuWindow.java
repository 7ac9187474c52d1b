/*
 * Builds and drives a full-screen popup menu with two panels. The right panel holds an exit
 * button, a decoder (cache) entry and a playback-line entry. The left panel is a RecyclerView that
 * shows one of two adapters, depending on which entry was clicked. Clicks and D-pad keys move
 * focus between the panels by toggling descendant focusability, while choices are stored or
 * forwarded to the owner's Handler as messages 10, 36 and 55. Any dismissal runs a full release,
 * so show returns early on every call after the first dismissal.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.privatra.lib.utils.ShareAdapter;
import com.privatra.lib.utils.Utils;
import com.soltalix.utils.AppMain;

import listeners.ItemClickListener;
import menus.CacheMenuAdapter;
import menus.ChalMenuAdapter;
import cache.CacheType;
import zzl.hotvip.tv.R;

/**
 * 定义设置菜单对象
 *
 */
public class MenuWindow {

    private static final String TAG = "MenuWindow";

    /**
     * Used to read and write the stored decoder choice through ShareAdapter; set to null on
     * release.
     */
    private Context context;

    private View rootV;
    /**
     * Full-screen popup wrapping rootV; once release sets it to null, show returns early and
     * isShown returns false.
     */
    private PopupWindow window;
    /**
     * 子菜单列表对象
     */
    private RecyclerView rv;
    /**
     * 退出按钮
     */
    private Button exitV;
    /**
     * 缓存区入口布局对象
     */
    private SuperTextView decV;
    /**
     * 播放线路控件
     */
    private SuperTextView lineV;
    /**
     * 缓存区列表
     */
    private SuperTextView[] decItemVArr;
    /**
     * 子菜单根布局对象
     */
    private FrameLayout leftRootV;
    /**
     * 菜单操作根节点
     */
    private RelativeLayout rightRootV;
    /**
     * 缓存列表对象
     */
    private CacheMenuAdapter decAdapter;
    /**
     * 线路列表
     */
    private ChalMenuAdapter lineAdapter;

    /**
     * 线路菜单View或缓存区菜单View
     */
    private View focusV;

    /**
     * Listener objects are kept in fields so relase can detach each one from this host.
     */
    private MOnClickListener mOnClickListener;
    private MOnAdapterItemListener mOnAdapterItemListener;
    private MOnKeyListener mOnKeyListener;
    private MOnDismissListener mOnDismissListener;

    /**
     * Target for the exit (36), decoder (10) and line (55) messages; null until attachHandler is
     * called and again after release.
     */
    private Handler handler;

    public void attachHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Both adapters share one item listener and one RecyclerView, so whichever adapter is set on
     * rv reports clicks to the same handler, which then uses focusV to tell the two lists apart.
     */
    public MenuWindow(Context context) {

        this.context = context;

        mOnClickListener = new MOnClickListener(this);
        mOnKeyListener = new MOnKeyListener(this);

        lineAdapter = new ChalMenuAdapter();
        // The same listener instance is registered on both adapters; its onItemClick branches on
        // focusV rather than on which adapter fired.
        lineAdapter.addOnAdapterItemListener((mOnAdapterItemListener = new MOnAdapterItemListener(this)));
        decAdapter = new CacheMenuAdapter();
        decAdapter.addOnAdapterItemListener(mOnAdapterItemListener);

        rootV = LayoutInflater.from(context).inflate(R.layout.menu_layout, null, false);
        leftRootV = rootV.findViewById(R.id.menu_left_rootv);
        rightRootV = rootV.findViewById(R.id.menu_right_rootv);
        rv = rootV.findViewById(R.id.menu_rv);

        exitV = rootV.findViewById(R.id.menu_exit_v);
        decV = rootV.findViewById(R.id.menu_dec_v);
        lineV = rootV.findViewById(R.id.menu_line_v);

        exitV.setOnClickListener(mOnClickListener);
        decV.setOnClickListener(mOnClickListener);
        lineV.setOnClickListener(mOnClickListener);

        decV.setOnKeyListener(mOnKeyListener);
        lineV.setOnKeyListener(mOnKeyListener);

        // Both adapters get the same RecyclerView, which shows only one of them at a time through
        // setAdapter in showOrHideDecLayout.
        lineAdapter.recyclerView = rv;
        decAdapter.recyclerView = rv;

        rv.setLayoutManager(new LinearLayoutManager(decV.getContext(), LinearLayoutManager.VERTICAL, false));

        // MATCH_PARENT in both directions so the popup covers the screen; the inflated layout
        // decides where the two panels sit.
        window = new PopupWindow(rootV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置点击事件的处理
        window.setTouchable(true);
        // Focusable so the popup receives D-pad key events instead of the window underneath.
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        // The dismiss listener calls relase, so any dismissal, including one not started through
        // dismiss(), tears this object down.
        window.setOnDismissListener(mOnDismissListener = new MOnDismissListener(this));
    }

    /**
     * 显示菜单窗口
     *  @param location 用于定位窗口的View
     */
    public void show(View location, boolean isRest) {
        if (null == window) return;
        // Anchored to the right edge; the location view only supplies the window token.
        window.showAtLocation(location, Gravity.RIGHT, 0, 0);
        if (null == exitV) return;
        // Posted so the focus request runs after the popup's views are attached and laid out.
        exitV.post(this::focusExitButton);
    }

    /**
     * listSize goes into focusIndex and the current line into checkedPosition; for example,
     * updateLine(3, 1) enables the left key on the line entry and later selects row 1, while a
     * listSize of 0 leaves that key inert.
     */
    public void updateLine(int listSize, int selectIndex) {
        lineAdapter.focusIndex = listSize;
        lineAdapter.checkedPosition = selectIndex;
        lineAdapter.refresh();
    }

    /**
     * 显示或隐藏子菜单列表
     */
    private void showOrHideDecLayout(View decView, boolean focus) {
        // With focus true the left list is shown for decView; with false it is hidden and focus is
        // blocked from entering it.
        if (focus) {
            focusV = decView;
            if (leftRootV.getVisibility() != View.VISIBLE) {
                leftRootV.setVisibility(View.VISIBLE);
            }
            // focusV decides which adapter the shared list shows and, later, which branch an item
            // click takes.
            if (focusV == decV) {
                CacheType currentDecType;
                try {
                    // valueOf throws for a null or unknown name, so a missing or stale stored
                    // value falls back to IJK_SS.
                    currentDecType = CacheType.valueOf(ShareAdapter.Ins(context).getStr(AppMain.res().getString(R.string.dec_key)));
                } catch (Exception e) {
                    currentDecType = CacheType.IJK_SS;
                }
                // The stored or default decoder name is handed to the adapter before it is set on
                // the list.
                decAdapter.setSelectedEncoder(currentDecType.name());
                rv.setAdapter(decAdapter);
            } else if (focusV == lineV) {
                rv.setAdapter(lineAdapter);
            }
        } else {
            // Focus is cleared and blocked before hiding, so D-pad navigation cannot land on rows
            // in an invisible panel.
            Utils.focusV(leftRootV, false);
            leftRootV.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (leftRootV.getVisibility() != View.INVISIBLE) {
                leftRootV.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 关闭菜单对象
     */
    public void dismiss() {
        //把缓存列表隐藏
        showOrHideDecLayout(null, false);
        //关闭弹窗
        if (null != window) {
            window.dismiss();
        }
    }

    /**
     * Package-private so show can post it as a method reference.
     */
    void focusExitButton() {
        Utils.focusV(exitV, true);
    }

    /**
     * 检测菜单是否已经显示
     */
    public boolean isShown() {
        // Returns false before the first show and after release, when window is null.
        return null != window && window.isShowing();
    }

    /**
     * Dismisses the popup, then drops references and detaches each listener so that later
     * callbacks return early instead of reaching this object. The dismiss listener calls it, so it
     * runs on every dismissal.
     */
    public void relase() {

        dismiss();

        handler = null;
        context = null;

        if (decAdapter != null) {
            decAdapter.release();
            decAdapter = null;
        }

        if (lineAdapter != null) {
            lineAdapter.release();
            lineAdapter = null;
        }

        if (mOnClickListener != null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }
        if (mOnKeyListener != null) {
            mOnKeyListener.release();
            mOnKeyListener = null;
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.release();
            mOnDismissListener = null;
        }
        if (mOnAdapterItemListener != null) {
            mOnAdapterItemListener.release();
            mOnAdapterItemListener = null;
        }
        exitV = null;
        decV = null;
        leftRootV = null;
        rv = null;
        decItemVArr = null;
        window = null;
        rootV = null;
    }

    /**
     * Static, holding the host in a nullable field that release clears; clicks after that are
     * ignored.
     */
    public static class MOnClickListener implements View.OnClickListener {

        private MenuWindow hostCls;

        public MOnClickListener(MenuWindow cls) {
            this.hostCls = cls;
        }

        @Override
        public void onClick(View v) {
            if (null == hostCls) {
                return;
            }
            hostCls.handleViewClicked(v);
        }

        public void release() {
            hostCls = null;
        }
    }

    /**
     * Exit sends message 36, and the decoder and line entries open the left list for that entry.
     * Either way focus is then posted to focusV, the last opened entry, which is still null if
     * only exit was ever clicked.
     */
    private void handleViewClicked(View v) {
        int id = v.getId();
        if (R.id.menu_exit_v == id) {//退出按钮
            Utils.sendMsg(handler, 36);
        } else if (R.id.menu_dec_v == id || R.id.menu_line_v == id) {
            showOrHideDecLayout(v, true);
        }
        v.post(() -> Utils.focusV(focusV, true));
    }

    /**
     * Wraps the index in a Bundle under the line_index string resource key and sends it as message
     * 55.
     */
    private void handleLineChange(int lineIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(AppMain.res().getString(R.string.line_index), lineIndex);
        Utils.sendMsg(handler, bundle, 55);
    }

    /**
     * Handles left-key presses on the two right-hand entries to move focus into the left list. It
     * always returns false, so the system's own focus search still runs.
     */
    public static class MOnKeyListener implements View.OnKeyListener {
        private MenuWindow hostCls;

        public MOnKeyListener(MenuWindow cls) {
            this.hostCls = cls;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (null == hostCls) return false;

            int action = event.getAction();
            // ACTION_UP is ignored, so only the key press acts and its release does nothing.
            if (action == KeyEvent.ACTION_UP) {
                
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

                if (hostCls.getDecView() == v) { // 缓存列表
                    // Right-panel descendants are blocked and left-panel ones allowed, so focus
                    // can only move left. The selection is posted so it runs after these
                    // focusability changes.
                    Utils.focusV(hostCls.getRightRootView(), false);
                    hostCls.getRightRootView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    hostCls.getLeftRootView().setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    hostCls.getLeftRootView().post(this::runDecAdapterAction);
                } else if (hostCls.getLineView() == v) {
                    //线路列表
                    if (hostCls.getLineAdapter().focusIndex > 0) {//只有存在播放线路时有效
                        // Same handoff as for the decoder entry, but only when updateLine reported
                        // at least one line.
                        Utils.focusV(hostCls.getRightRootView(), false);
                        hostCls.getRightRootView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                        hostCls.getLeftRootView().setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                        hostCls.getLeftRootView().post(this::runLineAdapterAction);
                    }
                }
            }
            return false;
        }

        void runDecAdapterAction() {
            hostCls.getDecAdapter().setSelection(hostCls.getDecAdapter().checkedPosition);
        }

        void runLineAdapterAction() {
            hostCls.getLineAdapter().setSelection(hostCls.getLineAdapter().checkedPosition);
        }

        public void release() {
            hostCls = null;
        }
    }

    /**
     * Shared by both adapters; reacts to item clicks and to key events from list rows.
     */
    public static class MOnAdapterItemListener implements ItemClickListener {

        private MenuWindow hostCls;

        public MOnAdapterItemListener(MenuWindow cls) {
            this.hostCls = cls;
        }

        @Override
        public void onItemClick(View view, int position) {

            if (null == hostCls) {
                return;
            }
            // Decoder branch: uncheck the previous row, check the new one, look up its value,
            // store and send it, then close the menu.
            if (hostCls.getFocusView() == hostCls.getDecView()) {//缓存区切换
                hostCls.getDecAdapter().setChecked(hostCls.getDecAdapter().checkedPosition, false);
                hostCls.getDecAdapter().setChecked(position, true);
                CacheMenuAdapter decAdapter = hostCls.getDecAdapter();
                String newDec;
                // An out-of-range position sends an empty string instead of indexing values; for
                // example, with count 3, position 3 gives "".
                if (position >= 0 && position < decAdapter.count) {
                    newDec = decAdapter.values[position];
                } else {
                    newDec = "";
                }
                hostCls.forwardSoftHardDecChange(newDec);
                // dismiss also triggers relase through the dismiss listener, so this instance is
                // finished after a decoder change.
                hostCls.dismiss();
            } else if (hostCls.getFocusView() == hostCls.getLineView()) {//播放线路切换
                // The line branch leaves the menu open after forwarding the index.
                hostCls.getLineAdapter().setChecked(hostCls.getLineAdapter().checkedPosition, false);
                hostCls.getLineAdapter().setChecked(position, true);
                hostCls.forwardLineChange(position);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }

        @Override
        public void onItemSelected(View view, int position) {

        }

        @Override
        public void onItemKeyCode(View view, int action, KeyEvent event, int position) {

            if (null == hostCls) {
                return;
            }
            // The action argument is compared with KEYCODE_DPAD_RIGHT. On a match the left list is
            // hidden, the right panel accepts focus again, and focus is posted back to the entry
            // that opened the list.
            if (KeyEvent.KEYCODE_DPAD_RIGHT == action) {
                hostCls.showOrHideDecLayout(hostCls.getFocusView(), false);
                hostCls.getRightRootView().setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                hostCls.getRightRootView().post(this::runFocusAction);
            }
        }

        private void runFocusAction() {
            Utils.focusV(hostCls.getFocusView(), true);
        }

        public void release() {
            hostCls = null;
        }
    }

    private void forwardLineChange(int lineIndex) {
        handleLineChange(lineIndex);
    }

    private void forwardSoftHardDecChange(String newDec) {
        handleSoftHardDecChange(newDec);
    }

    /**
     * Stores the new decoder name under the dec_key resource string, then sends the same key and
     * value as message 10, so the next opening of the decoder list reads back this choice.
     */
    private void handleSoftHardDecChange(String newType) {
        ShareAdapter shareAdapter = ShareAdapter.Ins(context);
        String key = AppMain.res().getString(R.string.dec_key);
        shareAdapter.setStr(key, newType);
        Bundle bundle = new Bundle();
        bundle.putString(key, newType);
        Utils.sendMsg(handler, bundle, 10);
    }

    /**
     * Routes every popup dismissal into relase, after which hostCls is cleared and later calls
     * return early.
     */
    public static class MOnDismissListener implements PopupWindow.OnDismissListener {

        private MenuWindow hostCls;

        public MOnDismissListener(MenuWindow cls) {
            this.hostCls = cls;
        }

        @Override
        public void onDismiss() {
            if (null == hostCls) {
                return;
            }
            hostCls.relase();
        }

        public void release() {
            hostCls = null;
        }
    }

    /**
     * These private accessors let the static nested listeners reach host state through hostCls.
     */
    private View getFocusView() {
        return focusV;
    }

    private SuperTextView getDecView() {
        return decV;
    }

    private RelativeLayout getRightRootView() {
        return rightRootV;
    }

    private FrameLayout getLeftRootView() {
        return leftRootV;
    }

    private SuperTextView getLineView() {
        return lineV;
    }

    private CacheMenuAdapter getDecAdapter() {
        return decAdapter;
    }

    private ChalMenuAdapter getLineAdapter() {
        return lineAdapter;
    }
}
