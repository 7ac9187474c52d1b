/*
 * A seek bar that seeks a LivePlayer with the D-pad arrows and the plus and minus keys. It tracks
 * the target time itself rather than reading it from the player. attachVideoView must run first,
 * because keys do nothing until it has. handleSeek then moves the tracked time by a step that
 * grows with repeated presses, turns the time into bar progress and shows it through the
 * ProgressSeekListener. resetSeekOpDatas ends a key seek and returns the step to its base.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import playback.LivePlayer;

import app.vod.movies.ProgressSeekListener;

import android.widget.SeekBar.OnSeekBarChangeListener;

public class MSeekBar extends AppCompatSeekBar {
    private static final String TAG = "MSeekBar";
    /**
     * The step used in the current run of key seeks; it starts at secondSeekEach.
     */
    private long curSecondSeekEach;
    private long secondSeekEach = 15000;
    private long seekStep = 1000;
    /**
     * The ceiling for the growing step. At its default of 0, the step never grows.
     */
    private long seeckEachUpLimit;
    private LivePlayer iPlayer;
    private Context mContext;
    private long totalTimestamp;
    private long startTimestamp;
    private long mCurrentTimestamp;
    private Handler handler;
    private long keyCount;
    private boolean keySeek;
    private OnSeekBarChangeListener seekBarChangeListener;

    public MSeekBar(Context context) {
        this(context, null);
    }

    public MSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    private void resetSecondSeekEach(){
        this.curSecondSeekEach = this.secondSeekEach;
    }

    public void attachVideoView(LivePlayer iPlayer, Handler handler){
        if(null == iPlayer){
            return;
        }

        this.iPlayer = iPlayer;
        this.totalTimestamp = iPlayer.getDuration();
        // -1 marks an unknown position. handleSeek treats it as 0 until changeCurrentTimestamp
        // supplies a value.
        this.mCurrentTimestamp = -1;
        this.handler = handler;
        this.startTimestamp = 0;
        resetSecondSeekEach();
    }

    public void changeCurrentTimestamp(int val){
        mCurrentTimestamp = val;
    }
    public long getSecondSeekEach() {
        return this.secondSeekEach;
    }

    public long getSeeckEachUpLimit() {
        return seeckEachUpLimit;
    }

    public synchronized void handleSeek(boolean forward){
        keySeek = true;
        // The step grows with each repeated seek until it reaches the limit
        if(curSecondSeekEach < seeckEachUpLimit){
            curSecondSeekEach += seekStep;
        }

        long pos = mCurrentTimestamp;
        long step = curSecondSeekEach;
        if(pos <= 0){
            pos = 0;
        }

        if(forward == false){
            step = -step;
        }

        // The result is clamped to the range 0 to totalTimestamp. Progress is its share of
        // getMax(): 150000 of 600000 with a max of 1000 shows 250. A zero duration clamps the time
        // to 0, and the 0/0 share gives progress 0.
        pos += step;
        mCurrentTimestamp = pos;
        if(mCurrentTimestamp < 0){
            mCurrentTimestamp = 0;
        }else if(mCurrentTimestamp > totalTimestamp){
            mCurrentTimestamp = (int)totalTimestamp;
        }

        int curPos = (int)(((double)mCurrentTimestamp/totalTimestamp)*this.getMax());

        setProgress(curPos);
        if(null != seekBarChangeListener) {
            // The listener must be a ProgressSeekListener, because it is cast without a check. The
            // time text updates only while its page is set.
            ProgressSeekListener progressListener = (ProgressSeekListener)seekBarChangeListener;
            if(null != progressListener.page) {
                progressListener.updateTimeDisplay(mCurrentTimestamp);
            }
        }
    }

    public boolean isKeySeek() {
        return keySeek;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is reported as unhandled and the superclass handler is never called, so the
        // bar's own key stepping does not run. Seeking happens only while the bar is enabled.
        if(iPlayer == null){
            return false;
        }

        if(isEnabled()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_MINUS:
                    handleSeek(false);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_PLUS:
                    handleSeek(true);
                    break;
            }
        }
        return false;
    }

    public void resetSeekOpDatas(){
        keySeek = false;
        resetSecondSeekEach();
    }

    public void setKeySeek(boolean keySeek) {
        this.keySeek = keySeek;
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l){
        seekBarChangeListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    /**
     * Takes effect at the next resetSeekOpDatas or attachVideoView, when the current step is
     * reset.
     */
    public void setSecondSeekEach(int sec) {
        this.secondSeekEach = sec;
    }

    public void setSeeckEachUpLimit(long sec) {
        this.seeckEachUpLimit = sec;
    }
}
