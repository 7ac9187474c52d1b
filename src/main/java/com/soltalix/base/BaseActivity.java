/*
 * Manages a single fragment container for its subclasses. Each BaseFragment shown through
 * changeFragment or changeFragmentTag is recorded in the shared PlayIndexHolder list and counter
 * before it replaces the container content and goes on the back stack. getResources scales display
 * metrics against a 1080-pixel-high baseline. onResume hides the status and navigation bars. The
 * final onDestroy and onStop pass control to the onExecDestroy and onExecStop hooks through guard
 * flags: onExecDestroy runs at most once per instance, and onExecStop runs once per start/stop
 * cycle because onStart re-arms its guard.
 */
package com.soltalix.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltalix.utils.AdaptScreenUtils;

import java.util.ArrayList;

import app.live2.PlayIndexHolder;

import zzl.hotvip.tv.R;

public class BaseActivity extends FragmentActivity {

    /**
     * Declared for log output but not read anywhere in this class.
     */
    private static final String TAG = "BaseActivity";

    // 界面是否重启了
    protected boolean actRestarted;

    // 避免重复执行销毁和停止回调
    protected boolean execDestroyed;
    protected boolean execStoped;

    /**
     * Records a fragment only if the shared list does not already hold it, so holder.index rises
     * by exactly one per newly added fragment and stays in step with the list size that
     * BaseFragment.onDestroy decrements.
     */
    public void changeFragment(BaseFragment frag) {

        PlayIndexHolder holder = PlayIndexHolder.getInstance();
        if (frag != null) {

            ArrayList<BaseFragment> list = holder.items;
            if (!list.contains(frag)) {

                list.add(frag);
                holder.index++;

            }

        }

        // The replace is added to the back stack, so Back pops it and restores the previous
        // fragment in main_fragment_container.
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.main_fragment_container, frag, null);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Same bookkeeping and transaction as changeFragment, except the fragment is given a tag so
     * FragmentManager.findFragmentByTag can find it later.
     */
    public void changeFragmentTag(BaseFragment frag, String tag) {

        PlayIndexHolder holder = PlayIndexHolder.getInstance();
        if (frag != null) {

            ArrayList<BaseFragment> list = holder.items;
            if (!list.contains(frag)) {

                list.add(frag);
                holder.index++;

            }

        }

        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.main_fragment_container, frag, tag);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Subclass hook for destroy work, called from the final onDestroy at most once per instance.
     */
    public void onExecDestroy() {
    }

    // 以 1080 高度为基准 按屏幕高度换算后调整资源
    @NonNull
    @Override
    public Resources getResources() {
        // Every resource lookup made through this activity passes through here, so the scaling is
        // applied again on each call.
        final Resources resources = super.getResources();

        // The value passed is heightPixels * 72 / 1080, proportional to screen height, e.g. a 1080
        // px screen gives 72 and a 720 px screen gives 48.
        AdaptScreenUtils.applyDisplayMetrics(resources, resources.getDisplayMetrics().heightPixels * 72.0F / 1080);

        return resources;
    }

    /**
     * Subclass hook for stop work, called from the final onStop once per start/stop cycle.
     */
    public void onExecStop() {}

    public boolean isActRestarted() {
        return actRestarted;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on every create; only setActRestarted sets it to true.
        actRestarted = false;
    }

    @Override
    public final void onDestroy() {
        // The platform call comes first, so the superclass teardown runs even when the guard below
        // returns early.
        super.onDestroy();
        // execDestroyed is never reset, so a second onDestroy on the same instance skips
        // onExecDestroy.
        if (execDestroyed)
            return;
        execDestroyed = true;
        onExecDestroy();
    }

    @Override
    public void onResume() {
        // The flags are set again on each resume because the bars can reappear while the activity
        // is in the background.
        super.onResume();
        // android禁用底部虚拟按键并隐藏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-arms the stop guard so the next onStop calls onExecStop again.
        execStoped = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (execStoped)
            return;
        execStoped = true;
        onExecStop();
    }

    /**
     * Sets the flag that isActRestarted returns; onCreate resets it to false.
     */
    public void setActRestarted(boolean value) {
        actRestarted = value;
    }

}
