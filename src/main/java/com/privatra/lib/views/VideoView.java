/*
 * Extends the platform VideoView to remember the last video size that its MediaPlayer reports.
 */
package com.privatra.lib.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

/** android.widget.VideoView that tells the size of the video it plays (Utils.setVideoScale). */
public class VideoView extends android.widget.VideoView implements MediaPlayer.OnVideoSizeChangedListener {
    private int videoWidth;
    private int videoHeight;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size listener can only be attached once a MediaPlayer exists. Until that has
        // happened and reported a size, both getters return 0. A later setOnPreparedListener call
        // replaces this hook.
        setOnPreparedListener(mp -> mp.setOnVideoSizeChangedListener(this));
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
