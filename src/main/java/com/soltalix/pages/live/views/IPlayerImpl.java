package com.soltalix.pages.live.views;

import android.content.Context;
import android.media.AudioManager;
import android.net.http.HttpEngine;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import b2.e0_2;
import b2.r_2;
import b2.s_2;

import c1.a0_2;
import c1.b1_2;
import c1.c0_2;
import c1.g0_2;
import c1.h0_2;
import c1.j0_2;
import c1.k0_2;
import c1.l0_2;
import c1.m0_2;
import c1.q0_2;
import c1.u0_2;
import c1.v0_2;
import c1.x0_2;
import c1.x_2;

import cache.CacheType;

import com.privatra.lib.utils.ShareAdapter;
import com.soltalix.views.medias.IjkVideoView;

import f1.u_2;
import f1.v_2;
import f1.y_2;

import f2.d_2;

import h1.h_2;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import k1.a1_2;
import k1.d0_2;
import k1.q_2;

import n8.i0;
import n8.z0_2;

import org.chromium.net.CronetEngine;

import playback.LivePlayer;
import playback.PlayerEvents;

import settings.IjkSettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import zzl.hotvip.tv.R;

public class IPlayerImpl implements LivePlayer {
    private static final String TAG = "IPlayerImpl";
    private static h_2 httpDataSourceFactory;

    private List<PlayerEvents> listeners = new ArrayList<>();
    private n0.m_2 mDetector = null;
    private IjkVideoView videoView;
    private ViewGroup rootV;
    private View.OnKeyListener onKeyListener;
    private View.OnTouchListener onTouchListener;
    private String ijkKeyPrefix = "";
    private MOnInfoListener mOnInfoListener;
    private MOnErrorListener mOnErrorListener;
    private MOnPreparedListener mOnPreparedListener;
    private MOnCompletionListener mOnCompletionListener;
    private ExoPlayerEventListener exoPlayerEventListener;
    private boolean isPrepared;

    private PlayerView exoPlayerView;
    private ExoPlayer exoPlayer;
    private x0_2 lastSeenTracks;
    private v0_2 trackSelectionParameters;
    private static h_2 dataSourceFactory;

    private e0_2 createMediaSourceFactory(Context context) {
        s_2 factory = new s_2(new x6.e_2(context, 16), new j2.m_2());
        h_2 dataSourceFactory = getDataSourceFactory(context);
        factory.b = dataSourceFactory;
        r_2 mediaSourceDelegate = factory.a;
        // a new data source factory invalidates the cached media source factories
        if (dataSourceFactory != mediaSourceDelegate.l) {
            mediaSourceDelegate.l = dataSourceFactory;
            mediaSourceDelegate.j.clear();
            mediaSourceDelegate.k.clear();
        }
        return factory;
    }

    @Override
    public void addListener(PlayerEvents listener) {
        if (listener != null && listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void changeDec(Context context, String dec) {
        if (TextUtils.isEmpty(dec)) return;
        ShareAdapter.Ins(context).setStr(makeKey(context.getString(R.string.dec_key)), dec);
    }

    @Override
    public void delListener(PlayerEvents listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public CacheType getCacheEncoder(Context context, CacheType def) {
        String val = ShareAdapter.Ins(context).getStr(makeKey(context.getString(R.string.dec_key)));
        return makeEncoder(val, def);
    }

    @Override
    public long getCurrentPosition() {
        if (videoView != null) {
            return videoView.getCurrentPosition();
        } else if (exoPlayer != null) {
            return ((d0_2) exoPlayer).C();
        } else {
            return -1;
        }
    }

    @Override
    public long getDuration() {
        if (videoView != null) {
            return videoView.getDuration();
        } else if (exoPlayer != null) {
            return ((d0_2) exoPlayer).H();
        } else {
            return -1;
        }
    }

    @Override
    public void initPlayer(ViewGroup rootV) {
        isPrepared = false;
        this.rootV = rootV;

        // videoView 的事件
        mOnPreparedListener = new MOnPreparedListener(this);
        mOnInfoListener = new MOnInfoListener(this);
        mOnErrorListener = new MOnErrorListener(this);
        mOnCompletionListener = new MOnCompletionListener(this);

        // exo 的事件
        exoPlayerEventListener = new ExoPlayerEventListener(this);

    }

    @Override
    public boolean isPlaying(boolean isExo) {
        if (videoView != null) {
            return videoView.isPlaying();
        } else if (exoPlayer != null) {
            if (isExo) {
                return ((d0_2) exoPlayer).I();
            } else {
                return ((c1.f_2) exoPlayer).i();
            }
        }
        return false;
    }

    private String makeKey(String key) {
        String pre = ijkKeyPrefix;
        if (!TextUtils.isEmpty(pre)) {
            key = pre + key;
        }
        return key;
    }

    public CacheType makeEncoder(String key, CacheType def) {
        CacheType rt = null;
        try {
            rt = CacheType.valueOf(key);
        } catch (Exception e) {
        }
        if (rt != null) {
            return rt;
        }
        return def == null ? CacheType.NONE : def;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        } else if (exoPlayer != null) {
            d0_2 player = (d0_2) exoPlayer;
            player.g0();
            player.d0(1, false);
        }
    }

    @Override
    public void release() {

        onKeyListener = null;
        onTouchListener = null;
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        if (exoPlayerEventListener != null) {
            exoPlayerEventListener.release();
            exoPlayerEventListener = null;
        }
        if (mOnInfoListener != null) {
            mOnInfoListener.release();
            mOnInfoListener = null;
        }
        if (mOnErrorListener != null) {
            mOnErrorListener.release();
            mOnErrorListener = null;
        }
        if (mOnPreparedListener != null) {
            mOnPreparedListener.release();
            mOnPreparedListener = null;
        }
        if (mOnCompletionListener != null) {
            mOnCompletionListener.release();
            mOnCompletionListener = null;
        }
        releaseImpl();
        exoReleaseImpl();
    }

    @Override
    public void resume() {
        if (videoView != null) {
            videoView.start();
        } else if (exoPlayer != null) {
            d0_2 player = (d0_2) exoPlayer;
            player.g0();
            player.d0(1, true);
        }
    }

    @Override
    public void seekTo(long position) {
        if (videoView != null) {
            videoView.seekTo((int)position);
        } else if (exoPlayer != null) {
            c1.f_2 basePlayer = (c1.f_2) exoPlayer;
            basePlayer.n(((d0_2) basePlayer).B(), position, false);
        }
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener l) {
        onKeyListener = l;
    }

    public void setOnTouchListener(View.OnTouchListener l, n0.m_2 mDetector) {
        onTouchListener = l;
        this.mDetector = mDetector;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        onTouchListener = l;
    }

    @Override
    public void setSettingsKeyPrefix(String prefix) {
        ijkKeyPrefix = prefix;
    }

    @Override
    public void setVideoPath(Context context, String path, String videoType, long from, Map<String, String> headers) {
        stop();
        CacheType cacheType = makeEncoder(videoType, null);
        if (CacheType.NONE == cacheType) {
            cacheType = getCacheEncoder(context, CacheType.MEDIA3);
        }
        // the decoder type's position selects the player backend and its settings
        switch (cacheType.ordinal()) {
            case 1:
                setVideoPathImpl(2, from, true, path, headers);
                break;
            case 2:
                setVideoPathImpl(2, from, false, path, headers);
                break;
            case 5:
                setVideoPathImpl(1, from, true, path, headers);
                break;
            case 6:
                exoSetVideoPathImpl(path, from, headers);
                break;
        }
    }

    @Override
    public void stop() {
        isPrepared = false;
        stopImpl();
        exoStopImpl();
    }

    private void releaseImpl() {
        stopImpl();
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    private void setVideoPathImpl(int playerTyp, long seekTo, boolean on, String path, Map<String, String> header) {
        if (videoView == null) {
            exoReleaseImpl();
            rootV.removeAllViews();
            videoView = new IjkVideoView(rootV.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(layoutParams);
            videoView.setOnPreparedListener(mOnPreparedListener);
            videoView.setOnInfoListener(mOnInfoListener);
            videoView.setOnErrorListener(mOnErrorListener);
            videoView.setOnCompletionListener(mOnCompletionListener);
            rootV.addView(videoView);
        }
        videoView.setSettingsKeyPrefix(ijkKeyPrefix);
        videoView.setOnKeyListener(onKeyListener);
        videoView.setOnTouchListener((v, event) -> {
            n0.m_2 detector = mDetector;
            return detector != null && detector.a.a.onTouchEvent(event);
        });
        IjkSettings settings = videoView.getIjkSettings();
        if (1 <= playerTyp && 3 >= playerTyp) {
            settings.preferences.edit().putInt(settings.makeKey("PLAYER_TYPE"), playerTyp).apply();
        }
        settings.preferences.edit().putBoolean(settings.makeKey("ENABLE_MEDIACODEC"), on).apply();
        settings.preferences.edit().putBoolean(settings.makeKey("ENABLE_MEDIACODEC"), on).apply();
        settings.preferences.edit().putBoolean(settings.makeKey("ENABLE_MEDIACODEC_AUTO_ROTATE"), on).apply();
        // headers go straight to an existing player, otherwise they are kept for the next one
        videoView.headers = header;
        IMediaPlayer mediaPlayer = videoView.mediaPlayer;
        if (mediaPlayer != null && header != null) {
            mediaPlayer.updateHeader(header);
            videoView.headers = null;
        }
        videoView.setVideoPath(path);
        if (seekTo > 0) {
            videoView.seekTo((int)seekTo);
        }
        if (playerTyp != 1) {
            videoView.start();
        }
    }

    private void stopImpl() {
        if (videoView != null) {
            IMediaPlayer mediaPlayer = videoView.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                videoView.mediaPlayer.release();
                videoView.mediaPlayer = null;
                videoView.currentState = 0;
                videoView.targetState = 0;
                ((AudioManager) videoView.appContext.getSystemService("audio")).abandonAudioFocus(null);
            }
        }
    }

    public static synchronized h_2 getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            Context applicationContext = context.getApplicationContext();
            dataSourceFactory = new x6.e_2(applicationContext, getHttpDataSourceFactory(applicationContext));
        }
        return dataSourceFactory;
    }

    public static synchronized h_2 getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory != null) {
            return httpDataSourceFactory;
        }
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 30 && com.google.ads.interactivemedia.v3.internal.a_2.B() >= 7) {
            com.google.android.material.search.c.p();
            HttpEngine httpEngine = com.google.android.material.search.c.d(applicationContext).build();
            Executor userPlayerExecutor = Executors.newSingleThreadExecutor();
            httpDataSourceFactory = new androidx.emoji2.text.q_2(httpEngine, userPlayerExecutor);
            return httpDataSourceFactory;
        }
        CronetEngine cronetEngine = i1.f_2.a(applicationContext);
        if (cronetEngine != null) {
            httpDataSourceFactory = new i1.c(cronetEngine, Executors.newSingleThreadExecutor());
        } else {
            CookieManager ck = new CookieManager();
            ck.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
            CookieHandler.setDefault(ck);
            httpDataSourceFactory = new com.google.android.material.datepicker.u_2(2);
        }
        return httpDataSourceFactory;
    }

    public void updateHeader(Map<String, String> header) {
    }

    public void show(final boolean on) {
    }

    private void exoReleaseImpl() {
        exoStopImpl();
        if (exoPlayerView != null) {
            exoPlayerView.setPlayer(null);
            exoPlayerView = null;
        }
        if (exoPlayer != null) {
            d0_2 player = (d0_2) exoPlayer;
            // stop playback
            player.g0();
            player.b0(null);
            player.a0 = new e1.c(z0_2.l);

            // release the player and its resources
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player)))
                    .append(" [AndroidXMedia3/1.6.1] [").append(y_2.b).append("] [");
            String registeredModules;
            synchronized (c1.y_2.class) {
                registeredModules = c1.y_2.b;
            }
            f1.a_2.v(builder.append(registeredModules).append("]").toString());
            player.g0();
            player.B.g();
            player.C.f(false);
            player.D.f(false);
            if (!player.l.H()) {
                player.m.e(10, new b2.c(22));
            }
            player.m.d();
            player.j.a.removeCallbacksAndMessages(null);
            d_2 bandwidthMeter = player.u;
            l1.m_2 analyticsCollector = player.s;
            CopyOnWriteArrayList<f2.c> bandwidthListeners = (CopyOnWriteArrayList<f2.c>) ((f2.g_2) bandwidthMeter).c.i;
            for (f2.c entry : bandwidthListeners) {
                if (entry.b == analyticsCollector) {
                    entry.c = true;
                    bandwidthListeners.remove(entry);
                }
            }
            a1_2 playbackInfo = player.h0;
            if (playbackInfo.p) {
                player.h0 = playbackInfo.a();
            }
            a1_2 idleInfo = d0_2.N(player.h0, 1);
            player.h0 = idleInfo;
            a1_2 resetInfo = idleInfo.c(idleInfo.b);
            player.h0 = resetInfo;
            resetInfo.q = resetInfo.s;
            player.h0.r = 0L;
            l1.m_2 collector = player.s;
            v_2 collectorHandler = collector.o;
            f1.a_2.k(collectorHandler);
            collectorHandler.c(new a0.a_2(collector, 23));
            player.T();
            Surface surface = player.R;
            if (surface != null) {
                surface.release();
                player.R = null;
            }
            player.a0 = e1.c.b;
            player.e0 = true;
            exoPlayer = null;
        }
    }

    private void exoStopImpl() {
        if (exoPlayer != null) {
            d0_2 player = (d0_2) exoPlayer;
            player.g0();
            player.b0(null);
            player.a0 = new e1.c(z0_2.l);
        }
    }

    private void setRenderersFactory(Context context, q_2 builder, boolean preferExtensionRenderer) {
        k1.l_2 renderersFactory = new k1.l_2(context.getApplicationContext());
        f1.a_2.j(!builder.t);
        builder.c = new b2.q_2(renderersFactory, 2);
    }

    private void exoSetVideoPathImpl(String url, long position, Map<String, String> header) {
        if (exoPlayerView == null) {
            releaseImpl();
            rootV.removeAllViews();
            Context context = rootV.getContext();
            exoPlayerView = (PlayerView) LayoutInflater.from(context).inflate(R.layout.exo_player_layout, rootV, false);
            rootV.addView(exoPlayerView);

            lastSeenTracks = x0_2.b;
            trackSelectionParameters = new v0_2(new u0_2());
            q_2 builder = new q_2(context);
            e0_2 mediaSourceFactory = createMediaSourceFactory(context);
            f1.a_2.j(!builder.t);
            builder.d = new b2.q_2(mediaSourceFactory, 1);
            setRenderersFactory(context, builder, false);

            // 创建 exo 播放器
            f1.a_2.j(!builder.t);
            builder.t = true;
            d0_2 player = new d0_2(builder);
            exoPlayer = player;
            player.Z(trackSelectionParameters);
            player.m.a(exoPlayerEventListener);
            player.s.m.a(new g2.a_2());

            // set audio attributes and let the player handle audio focus
            c1.d_2 audioAttributes = c1.d_2.b;
            player.g0();
            if (!player.e0) {
                f1.m_2 playerListeners = player.m;
                if (!Objects.equals(player.Y, audioAttributes)) {
                    player.Y = audioAttributes;
                    player.U(1, 3, audioAttributes);
                    playerListeners.c(20, new b2.c(23));
                }
                c1.d_2 currentAttributes = player.Y;
                v_2 internalHandler = player.l.o;
                u_2 message = v_2.b();
                message.a = internalHandler.a.obtainMessage(31, 1, 0, currentAttributes);
                message.b();
                playerListeners.b();
            }

            player.g0();
            player.d0(1, true);
            exoPlayerView.setPlayer(exoPlayer);
        }
        exoPlayerView.setOnKeyListener(onKeyListener);
        exoPlayerView.setOnTouchListener((v, event) -> {
            n0.m_2 detector = mDetector;
            return detector != null && detector.a.a.onTouchEvent(event);
        });

        x_2 mediaItem = x_2.a(url);
        d0_2 player = (d0_2) exoPlayer;
        if (position > 0) {
            player.g0();
            ArrayList mediaSources = player.v(i0.r(mediaItem));
            player.g0();
            player.V(mediaSources, 0, position, false);
        } else {
            player.g0();
            ArrayList mediaSources = player.v(i0.r(mediaItem));
            player.g0();
            player.V(mediaSources, -1, -9223372036854775807L, true);
        }
        // 手动准备播放器
        player.R();

        // 如果需要立即播放
        player.g0();
        player.d0(1, true);
    }

    public static class ExoPlayerEventListener implements k0_2 {
        private IPlayerImpl hostCls;
        public ExoPlayerEventListener(IPlayerImpl host) {
            hostCls = host;
        }
        public void release() {
            hostCls = null;
        }
        @Override
        public void onPlaybackStateChanged(int state) {
            if (hostCls != null) {
                switch (state) {
                    case 2: // buffering
                        if (hostCls.listeners != null) {
                            for (PlayerEvents listener : hostCls.listeners) {
                                listener.onInfo(hostCls, IMediaPlayer.MEDIA_INFO_BUFFERING_START);
                            }
                        }
                        break;
                    case 3: // ready
                        if (!hostCls.isPrepared) {
                            if (hostCls.listeners != null) {
                                for (PlayerEvents listener : hostCls.listeners) {
                                    listener.onPrepared();
                                }
                            }
                            hostCls.isPrepared = true;
                            return;
                        } else {
                            if (hostCls.listeners != null) {
                                for (PlayerEvents listener : hostCls.listeners) {
                                    listener.onInfo(hostCls, IMediaPlayer.MEDIA_INFO_BUFFERING_END);
                                }
                            }
                        }
                        break;
                    case 4: // ended
                        if (hostCls.listeners != null) {
                            for (PlayerEvents listener : hostCls.listeners) {
                                listener.onCompletion();
                            }
                        }
                        break;
                    default:
                }
            }
        }

        @Override
        public void onPlayerError(g0_2 error) {
            if (hostCls != null) {
                if (hostCls.listeners != null) {
                    for (PlayerEvents listener : hostCls.listeners) {
                        listener.onError();
                    }
                }
            }
        }

        @Override
        public void onTracksChanged(x0_2 tracks) {
            if (hostCls == null) return;
            if (tracks == hostCls.lastSeenTracks) {
                return;
            }
            if (tracks.a(2)) {
                tracks.c(2, true);
            }
            if (tracks.a(1)) {
                tracks.c(1, true);
            }
            hostCls.lastSeenTracks = tracks;
        }

        @Override
        public void onAudioAttributesChanged(c1.d_2 audioAttributes) {}

        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {}

        @Override
        public void onAvailableCommandsChanged(c1.i0 availableCommands) {}

        @Override
        public void onCues(e1.c cueGroup) {}

        public void onDeviceInfoChanged(c1.j_2 deviceInfo) {}

        public void onDeviceVolumeChanged(int volume, boolean muted) {}

        @Override
        public void onEvents(m0_2 player, j0_2 events) {}

        @Override
        public void onIsLoadingChanged(boolean isLoading) {}

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {}

        @Override
        @Deprecated
        public void onLoadingChanged(boolean isLoading) {}

        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

        @Override
        public void onMediaItemTransition(x_2 mediaItem, int reason) {}

        @Override
        public void onMediaMetadataChanged(a0_2 mediaMetadata) {}

        @Override
        public void onMetadata(c0_2 metadata) {}

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        @Override
        public void onPlaybackParametersChanged(h0_2 playbackParameters) {}

        @Override
        public void onPlaybackSuppressionReasonChanged(int reason) {}

        @Override
        public void onPlayerErrorChanged(g0_2 error) {}

        @Override
        @Deprecated
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        public void onPlaylistMetadataChanged(a0_2 mediaMetadata) {}

        @Override
        @Deprecated
        public void onPositionDiscontinuity(int reason) {}

        @Override
        public void onRenderedFirstFrame() {}

        @Override
        public void onRepeatModeChanged(int repeatMode) {}

        public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

        public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

        @Override
        public void onSurfaceSizeChanged(int width, int height) {}

        @Override
        public void onTimelineChanged(q0_2 timeline, int reason) {}

        @Override
        public void onTrackSelectionParametersChanged(v0_2 parameters) {}

        @Override
        public void onVideoSizeChanged(b1_2 videoSize) {}

        public void onVolumeChanged(float volume) {}

        @Override
        @Deprecated
        public void onCues(List cues) {}

        @Override
        public void onPositionDiscontinuity(l0_2 oldPosition, l0_2 newPosition, int reason) {}
    }

    public static class MOnCompletionListener implements IMediaPlayer.OnCompletionListener {
        private IPlayerImpl hostCls;

        public MOnCompletionListener(IPlayerImpl host) {
            hostCls = host;
        }

        public void release() {
            hostCls = null;
        }

        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            if (hostCls != null) {
                if (hostCls.listeners != null) {
                    for (PlayerEvents listener : hostCls.listeners) {
                        listener.onCompletion();
                    }
                }
            }
        }
    }

    public static class MOnErrorListener implements IMediaPlayer.OnErrorListener {
        private IPlayerImpl hostCls;

        public MOnErrorListener(IPlayerImpl host) {
            hostCls = host;
        }

        public void release() {
            hostCls = null;
        }

        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            if (hostCls != null) {
                if (hostCls.listeners != null) {
                    for (PlayerEvents listener : hostCls.listeners) {
                        listener.onError();
                    }
                }
            }
            return false;
        }
    }

    public static class MOnInfoListener implements IMediaPlayer.OnInfoListener {
        private IPlayerImpl hostCls;

        public MOnInfoListener(IPlayerImpl host) {
            hostCls = host;
        }

        public void release() {
            hostCls = null;
        }

        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            String x = String.format("onInfo what=%d extra=%d", what, extra);
            if (hostCls != null) {
                if (hostCls.listeners != null) {
                    for (PlayerEvents listener : hostCls.listeners) {
                        listener.onInfo(hostCls, what);
                    }
                }
            }
            return false;
        }
    }

    public static class MOnPreparedListener implements IMediaPlayer.OnPreparedListener {
        private IPlayerImpl hostCls;

        public MOnPreparedListener(IPlayerImpl host) {
            hostCls = host;
        }

        public void release() {
            hostCls = null;
        }

        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            if (hostCls != null) {
                if (hostCls.listeners != null) {
                    for (PlayerEvents listener : hostCls.listeners) {
                        listener.onPrepared();
                    }
                }
                if (hostCls.videoView.getIjkSettings().getPlayerType() == 1) {
                    iMediaPlayer.start();
                }
            }
        }
    }
}
