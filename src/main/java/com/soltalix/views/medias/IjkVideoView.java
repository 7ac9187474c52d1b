/*
 * Plays one media URI at a time on a SurfaceView through an IMediaPlayer and keeps two states:
 * currentState, what the player has reached, and targetState, what the caller asked for.
 * setVideoPath releases any previous player and opens a new one. Calls to start or seekTo made
 * before preparation ends are stored and then carried out by the prepared callback. The surface
 * callbacks attach and detach the display, so the player can be created before or after the
 * surface. Audio focus is requested on each open and abandoned on release.
 */
package com.soltalix.views.medias;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.Map;

import settings.IjkSettings;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频视图（ijkplayer 示例 IjkVideoView 的精简移植）：SurfaceView + IMediaPlayer，
 * 播放器类型取自 IjkSettings；本环境没有 ijk 原生库，各类型均由系统 MediaPlayer 播放。
 */
public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public final Context appContext;
    public IMediaPlayer mediaPlayer;
    /**
     * Passed to setDataSource on every open, so it must be set before setVideoPath to affect that
     * open.
     */
    public Map<String, String> headers;
    public int currentState = STATE_IDLE;
    /**
     * start and pause set this even while the player cannot act; the prepared callback reads it to
     * decide whether to begin playing.
     */
    public int targetState = STATE_IDLE;

    private IjkSettings settings;
    private SurfaceHolder surfaceHolder;
    private Uri uri;
    private long seekWhenPrepared;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;

    public IjkVideoView(Context context) {
        super(context);
        appContext = context.getApplicationContext();
        // Settings use an empty key prefix until setSettingsKeyPrefix replaces them with a new
        // IjkSettings.
        settings = new IjkSettings(appContext, "");
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setSettingsKeyPrefix(String prefix) {
        settings = new IjkSettings(appContext, prefix);
    }

    public IjkSettings getIjkSettings() {
        return settings;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setVideoPath(String path) {
        uri = Uri.parse(path);
        // A new path discards any seek still pending from the previous one.
        seekWhenPrepared = 0;
        openVideo();
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        // Passing false keeps targetState, so a start requested before this path was set still
        // plays once the new player is prepared.
        release(false);
        ((AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE))
                .requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        IMediaPlayer player = new AndroidMediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            currentState = STATE_PREPARED;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            // A seek asked for during preparation, for example 30000 ms, is applied now; seekTo
            // then clears the pending value because the player is playable.
            if (seekWhenPrepared > 0) {
                seekTo((int) seekWhenPrepared);
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
        });
        // Returns false, meaning not handled, when no listener is set.
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(mp, what, extra));
        player.setOnErrorListener((mp, what, extra) -> {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            // Both states become ERROR, so playback calls are skipped and the queries return 0 or
            // -1 until a new path is opened.
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        });
        player.setOnCompletionListener(mp -> {
            currentState = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        try {
            player.setDataSource(appContext, uri, headers);
            if (surfaceHolder != null) {
                // Without a surface yet, the display is attached later in surfaceCreated.
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (Exception e) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (onErrorListener != null) {
                onErrorListener.onError(player, 1, 0);
            }
        }
    }

    /**
     * PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED count as playable; IDLE, PREPARING and
     * ERROR do not.
     */
    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        // Set even when the player cannot start yet, so the prepared callback starts playback
        // later.
        targetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            // Stored until the prepared callback applies it. A later setVideoPath resets it to 0.
            seekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Returns -1 while the player is not playable, where getCurrentPosition returns 0.
     */
    public int getDuration() {
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    public void release() {
        release(true);
    }

    /**
     * When clearTargetState is true, a pending start is forgotten too. Audio focus is abandoned
     * only when a player existed.
     */
    private void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
            ((AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player stops drawing to the destroyed surface, and surfaceCreated attaches the next
        // one.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
