/*
 * Base class for pages hosted by a MainActivity. It acts as its own gesture and double-tap
 * listener, and all of those callbacks return false until a subclass overrides them. On resume it
 * registers a FragmentTouchListener with the host, and on pause it removes it. Lifecycle events
 * are passed down chains of hooks: onResume → attachPlayer → x, onPause → onFragmentStop →
 * onPagePause → pausePage, and onDestroy → onFragmentDestroy → onPageDestroy → releasePage. On
 * destroy it also removes itself from the PlayIndexHolder list that BaseActivity fills.
 */
package com.soltalix.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalix.MainActivity;

import java.util.ArrayList;

import androidx.core.view.GestureDetectorCompat;

import app.live2.PlayIndexHolder;

public class BaseFragment extends Fragment implements
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    /**
     * Created only by initTouchHelpers and registered with MainActivity in x; while it is null, x
     * skips registration.
     */
    public FragmentTouchListener touchListener;

    // 速度检测器 探测轨迹的速度
    public VelocityTracker velocityTracker;

    // 手势检测器 辨识轨迹
    public GestureDetectorCompat gestureDetector;

    /**
     * Declared for subclasses; this class never assigns or reads it.
     */
    public ViewGroup rootView;

    // 避免重复执行销毁和停止回调
    public boolean execDestroyed;
    /**
     * Set when the pause hook chain has run and cleared in x, so the chain runs once per
     * resume/pause cycle.
     */
    public boolean execPaused;

    public BaseFragment() {}

    /**
     * Each helper is built only when its field is null, so repeated calls reuse the existing
     * objects. The fragment must already be attached, because e() calls requireContext, which
     * throws otherwise.
     */
    public final void initTouchHelpers() {

        if (velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();

        // 主界面手势初始化 initialize
        if (touchListener == null) {
            touchListener = new FragmentTouchListener();
            // Back-reference from the listener to this page, cleared in onDestroy.
            touchListener.fragment = this;
        }

        if (gestureDetector == null) {

            // 创建GestureDetector的实例。这个类可以辨识手势
            gestureDetector = new GestureDetectorCompat(e(), this);

            // 将 OnDoubleTapListener 设置到 GestureDetector 以便手势检测器接收有关双击事件的通知
            gestureDetector.setOnDoubleTapListener(this);

        }

    }

    /* functions */

    public final Context e() {
        // Short accessors for the context, host activity, resources and strings. The require*
        // calls throw IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    public final FragmentActivity c() {
        return requireActivity();
    }

    public final Resources h() {
        return getResources();
    }

    public final String i(int resId) {
        return getString(resId);
    }

    /**
     * Subclasses may override any link in each chain; overriding an upper link without calling
     * super cuts off the lower hooks.
     */
    public void onFragmentDestroy() { onPageDestroy(); }
    public void onFragmentStop() { onPagePause(); }

    // 各页面使用的同义挂钩: onFragmentDestroy ≡ onPageDestroy ≡ releasePage, onFragmentStop ≡ onPagePause ≡ pausePage
    public void onPageDestroy() { releasePage(); }
    public void releasePage() {}
    public void onPagePause() { pausePage(); }
    public void pausePage() {}

    // onCreate 时初始化手势 (≡ initTouchHelpers)
    public void onPageCreated() { initTouchHelpers(); }

    // onResume 挂钩 (≡ x)
    public void attachPlayer() { x(); }

    public final FragmentActivity getHostContext() {
        return requireActivity();
    }

    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /**
     * Formats the string resource with args as String.format arguments.
     */
    public final String j(int resId, Object... args) {
        return getString(resId, args);
    }

    /* override */

    @Override
    public boolean onDown(MotionEvent e) {
        // Each gesture callback returns false, so by default no gesture is consumed.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    // 页面恢复时执行子类的 x() 挂钩
    @Override
    public void onResume() {
        super.onResume();
        // Starts the resume chain that ends in x.
        attachPlayer();
    }

    /**
     * Clearing execPaused here lets the next onPause run onFragmentStop again. The cast requires
     * the host to be a MainActivity and throws ClassCastException otherwise.
     */
    public void x() {
        execPaused = false;

        // 手势处理器
        if (touchListener != null)
            ((MainActivity) c()).regMainTouchListener(touchListener);

    }

    /**
     * Final, so the unregister and the once-per-cycle guard always run; subclasses use pausePage
     * or the hooks above it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((MainActivity) c()).unregMainTouchListener(touchListener);
        // The unregister above sits before this guard, so it runs on every pause even when the
        // hook chain is skipped.
        if (execPaused)
            return;
        execPaused = true;
        onFragmentStop();
    }

    // 由子类覆盖实现
    public boolean onBackPressed() { return false; }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 从记录列表中移除
        PlayIndexHolder holder = PlayIndexHolder.getInstance();
        // Removal happens only when the fragment is present, so holder.index drops once for each
        // increment made in BaseActivity, e.g. list size 3 with index 3 becomes 2 and 2.
        ArrayList<BaseFragment> list = holder.items;
        if (list.contains(this)) {
            list.remove(this);
            holder.index--;
        }

        // Clears the double-tap listener and the detector field, so this class no longer holds the
        // detector that references this fragment.
        if (gestureDetector != null) {
            gestureDetector.setOnDoubleTapListener(null);
            gestureDetector = null;
        }

        // Breaks the listener's back-reference so a listener still held elsewhere no longer points
        // at this page.
        if (touchListener != null) {
            touchListener.fragment = null;
            touchListener = null;
        }

        // 只保证一次执行
        if (execDestroyed)
            return;
        // execDestroyed is never reset, so releasePage and its parent hooks run at most once per
        // instance.
        execDestroyed = true;
        onFragmentDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
