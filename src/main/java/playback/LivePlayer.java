/*
 * Player contract shared by live and VOD pages: playback starts from setVideoPath, and
 * preparation, info, completion and errors reach the PlayerEvents listeners registered through
 * addListener.
 */
package playback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import cache.CacheType;

// 播放器接口（直播与点播共用），实现类 IPlayerImpl
public interface LivePlayer {
    void addListener(PlayerEvents listener);

    void delListener(PlayerEvents listener);

    void changeDec(Context context, String dec);

    CacheType getCacheEncoder(Context context, CacheType def);

    long getCurrentPosition();

    long getDuration();

    void initPlayer(ViewGroup rootV);

    boolean isPlaying(boolean isExo);

    void onStart();

    void pause();

    void release();

    void resume();

    void seekTo(long position);

    void setOnKeyListener(View.OnKeyListener l);

    void setOnTouchListener(View.OnTouchListener l);

    void setSettingsKeyPrefix(String prefix);

    /**
     * SpeedTask calls this on the live handler's thread with a start of 0 and null headers.
     */
    void setVideoPath(Context context, String path, String videoType, long from, Map<String, String> headers);

    void stop();
}
