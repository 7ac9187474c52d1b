/*
 * Implements LivePlayer by driving one of two playback backends inside a container view supplied
 * by the caller: an IjkVideoView, or a media3 ExoPlayer shown in a PlayerView. initPlayer must run
 * first, because it stores the container and builds the listener adapters. setVideoPath then picks
 * a backend from the requested or stored decoder type and builds it on demand, tearing down the
 * other one so at most one backend exists at a time. The transport methods check the IjkVideoView
 * first and fall back to the ExoPlayer. Both backends report through nested adapter classes that
 * turn their callbacks into PlayerEvents calls, and the static HTTP and data source factories are
 * shared by every instance.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.media.AudioManager;
import android.net.http.HttpEngine;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.HttpEngineDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;

import cache.CacheType;

import com.privatra.lib.utils.ShareAdapter;
import com.soltalix.views.medias.IjkVideoView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import playback.LivePlayer;
import playback.PlayerEvents;

import settings.IjkSettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import zzl.hotvip.tv.R;

public class IPlayerImpl implements LivePlayer {
    private static final String TAG = "IPlayerImpl";
    /**
     * Shared by all instances and built lazily by getHttpDataSourceFactory; exoSetVideoPathImpl
     * writes each stream's headers into it.
     */
    private static DataSource.Factory httpDataSourceFactory;

    /**
     * Receivers of the translated playback events. release sets this to null and nothing reassigns
     * it, so addListener and the adapters skip it from then on.
     */
    private List<PlayerEvents> listeners = new ArrayList<>();
    /**
     * When set, this detector takes every touch on the active player view ahead of
     * onTouchListener.
     */
    private GestureDetectorCompat mDetector = null;
    private IjkVideoView videoView;
    private ViewGroup rootV;
    private View.OnKeyListener onKeyListener;
    private View.OnTouchListener onTouchListener;
    /**
     * makeKey prepends this to settings keys, and it is also handed to IjkVideoView, so callers
     * using different prefixes keep separate stored values.
     */
    private String ijkKeyPrefix = "";
    private MOnInfoListener mOnInfoListener;
    private MOnErrorListener mOnErrorListener;
    private MOnPreparedListener mOnPreparedListener;
    private MOnCompletionListener mOnCompletionListener;
    private ExoPlayerEventListener exoPlayerEventListener;
    /**
     * False until the ExoPlayer first reaches the ready state after initPlayer or stop; the exo
     * adapter uses it to tell the first ready state (prepared) from a ready state after buffering.
     */
    private boolean isPrepared;

    private PlayerView exoPlayerView;
    private ExoPlayer exoPlayer;
    /**
     * The last Tracks instance handled by onTracksChanged; it is reset to Tracks.EMPTY whenever a
     * new ExoPlayer is built.
     */
    private Tracks lastSeenTracks;
    private TrackSelectionParameters trackSelectionParameters;
    /**
     * Process-wide DefaultDataSource factory that wraps the HTTP factory; built once by
     * getDataSourceFactory.
     */
    private static DataSource.Factory dataSourceFactory;

    /**
     * Builds the media source factory for a new ExoPlayer. The data source factory passed to the
     * constructor is then replaced by the shared one from getDataSourceFactory, so media loads go
     * through the static HTTP factory whose headers exoSetVideoPathImpl sets.
     */
    private MediaSource.Factory createMediaSourceFactory(Context context) {
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(context), new DefaultExtractorsFactory());
        DataSource.Factory dataSourceFactory = getDataSourceFactory(context);
        factory.setDataSourceFactory(dataSourceFactory);
        return factory;
    }

    @Override
    public void addListener(PlayerEvents listener) {
        // Null listeners are ignored, a listener already present is not added twice, and nothing
        // is added once release has nulled the list.
        if (listener != null && listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void changeDec(Context context, String dec) {
        // An empty or null decoder name leaves the stored choice unchanged. makeEncoder later
        // parses the saved string with CacheType.valueOf, so it must match a constant name
        // exactly; otherwise the default is used.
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
        // Reads the decoder name saved by changeDec under the prefixed key. A missing or unknown
        // value yields def, or NONE when def is null.
        String val = ShareAdapter.Ins(context).getStr(makeKey(context.getString(R.string.dec_key)));
        return makeEncoder(val, def);
    }

    @Override
    public long getCurrentPosition() {
        // Each backend setup releases the other one, so the ijk-first check simply selects
        // whichever backend is active; -1 means neither has been created.
        if (videoView != null) {
            return videoView.getCurrentPosition();
        } else if (exoPlayer != null) {
            return exoPlayer.getCurrentPosition();
        } else {
            return -1;
        }
    }

    @Override
    public long getDuration() {
        if (videoView != null) {
            return videoView.getDuration();
        } else if (exoPlayer != null) {
            // ExoPlayer returns C.TIME_UNSET while the duration is unknown.
            return exoPlayer.getDuration();
        } else {
            return -1;
        }
    }

    @Override
    public void initPlayer(ViewGroup rootV) {
        // Resets prepared tracking and keeps the container that setVideoPathImpl and
        // exoSetVideoPathImpl fill. This must run before setVideoPath, which relies on rootV and
        // on the adapters created here.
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
            // With ExoPlayer, isExo true reports playWhenReady, which stays true while buffering.
            // isExo false reports isPlaying, which is true only while media is actually advancing.
            if (isExo) {
                return exoPlayer.getPlayWhenReady();
            } else {
                return exoPlayer.isPlaying();
            }
        }
        return false;
    }

    private String makeKey(String key) {
        // Example: prefix "live_" and key "dec" give "live_dec"; a null or empty prefix returns
        // the key unchanged.
        String pre = ijkKeyPrefix;
        if (!TextUtils.isEmpty(pre)) {
            key = pre + key;
        }
        return key;
    }

    public CacheType makeEncoder(String key, CacheType def) {
        CacheType rt = null;
        // valueOf throws on a null key and on any name that is not a constant. Both exceptions are
        // swallowed so the fallback below applies; for example, "FOO" with def null yields NONE.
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
            // ExoPlayer pauses by clearing playWhenReady. The media stays loaded, so resume
            // continues from the same point.
            exoPlayer.setPlayWhenReady(false);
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
        // The adapters are detached from this object before the backends are torn down, so any
        // callback fired during stop or release is dropped instead of reaching callers.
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
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void seekTo(long position) {
        if (videoView != null) {
            // The ijk view takes an int, so positions must fit in Integer.MAX_VALUE milliseconds.
            videoView.seekTo((int)position);
        } else if (exoPlayer != null) {
            exoPlayer.seekTo(position);
        }
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener l) {
        onKeyListener = l;
    }

    /**
     * With a non-null detector, every touch goes to the detector and l is never called. The player
     * views read both fields at event time, so changes apply without re-attaching.
     */
    public void setOnTouchListener(View.OnTouchListener l, GestureDetectorCompat mDetector) {
        onTouchListener = l;
        this.mDetector = mDetector;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        // Any detector set earlier stays in place and still takes precedence over l.
        onTouchListener = l;
    }

    @Override
    public void setSettingsKeyPrefix(String prefix) {
        ijkKeyPrefix = prefix;
    }

    @Override
    public void setVideoPath(Context context, String path, String videoType, long from, Map<String, String> headers) {
        // Stops whichever backend is playing and clears isPrepared before the next backend is
        // chosen.
        stop();
        // A videoType naming a constant other than NONE is used directly. An unknown, null or NONE
        // value falls back to the decoder stored by changeDec, and to MEDIA3 when nothing valid is
        // stored.
        CacheType cacheType = makeEncoder(videoType, null);
        if (CacheType.NONE == cacheType) {
            cacheType = getCacheEncoder(context, CacheType.MEDIA3);
        }
        // the decoder type's position selects the player backend and its settings
        switch (cacheType.ordinal()) {
            // Ordinals 1 and 2 both use ijk player type 2 and differ only in the MediaCodec flags;
            // 5 uses player type 1 with MediaCodec on; 6 uses ExoPlayer. Any other ordinal leaves
            // both backends stopped and loads nothing.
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
        // Clearing isPrepared makes the next ExoPlayer ready state report onPrepared again. The
        // views are kept so the next setVideoPath can reuse them.
        isPrepared = false;
        stopImpl();
        exoStopImpl();
    }

    private void releaseImpl() {
        // Stops the inner player, then releases and drops the view. The view is not removed from
        // rootV here; the next backend setup empties the container.
        stopImpl();
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    private void setVideoPathImpl(int playerTyp, long seekTo, boolean on, String path, Map<String, String> header) {
        // The view is built only once; later calls reuse it and only reapply settings and the
        // path. Building it releases any ExoPlayer and empties the container, so only one backend
        // exists.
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
        // The lambda reads mDetector and onTouchListener on each event, so later
        // setOnTouchListener calls take effect. The key listener above is copied now, so it must
        // be set before setVideoPath.
        videoView.setOnTouchListener((v, event) -> {
            GestureDetectorCompat detector = mDetector;
            if (detector != null) return detector.onTouchEvent(event);
            View.OnTouchListener l = onTouchListener;
            return l != null && l.onTouch(v, event);
        });
        IjkSettings settings = videoView.getIjkSettings();
        // PLAYER_TYPE is written only for values 1 to 3. All these settings are stored before
        // setVideoPath is called below.
        if (1 <= playerTyp && 3 >= playerTyp) {
            settings.preferences.edit().putInt(settings.makeKey("PLAYER_TYPE"), playerTyp).apply();
        }
        // The MediaCodec decoding and auto-rotate flags both follow the on argument.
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
        // A seekTo of zero or less plays from the start; a positive value is cast to int
        // milliseconds.
        if (seekTo > 0) {
            videoView.seekTo((int)seekTo);
        }
        // Player type 1 is not started here; MOnPreparedListener starts it once it reports
        // prepared.
        if (playerTyp != 1) {
            videoView.start();
        }
    }

    private void stopImpl() {
        if (videoView != null) {
            // Only the inner media player is released and its two states reset to 0; the view
            // stays in place for reuse by setVideoPathImpl. Audio focus is given up because
            // playback has ended.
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

    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        // Built once per process from the application context, so the static field holds no
        // Activity. Every later call returns the same object, whatever context is passed.
        if (dataSourceFactory == null) {
            Context applicationContext = context.getApplicationContext();
            // DefaultDataSource sends http and https URIs to the HTTP factory and handles local
            // schemes such as file, asset and content itself.
            dataSourceFactory = new DefaultDataSource.Factory(applicationContext, getHttpDataSourceFactory(applicationContext));
        }
        return dataSourceFactory;
    }

    public static synchronized DataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory != null) {
            return httpDataSourceFactory;
        }
        Context applicationContext = context.getApplicationContext();
        // The platform HttpEngine is used when the device runs API 30 or newer and its S extension
        // level is at least 7. The choice is made on the first call and then cached.
        if (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= 7) {
            HttpEngine httpEngine = new HttpEngine.Builder(applicationContext).build();
            // HttpEngine delivers its callbacks on this single-thread executor.
            Executor userPlayerExecutor = Executors.newSingleThreadExecutor();
            httpDataSourceFactory = new HttpEngineDataSource.Factory(httpEngine, userPlayerExecutor);
            return httpDataSourceFactory;
        }
        // Cronet 不可用（media3-datasource-cronet 未发布于仓库），使用默认 HTTP 数据源
        CookieManager ck = new CookieManager();
        // Installing a default CookieManager affects the whole process: every HttpURLConnection in
        // the app, including those DefaultHttpDataSource opens, then keeps cookies, accepting them
        // only from the host that set them.
        ck.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(ck);
        httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        return httpDataSourceFactory;
    }

    public void updateHeader(Map<String, String> header) {
    }

    public void show(final boolean on) {
    }

    private void exoReleaseImpl() {
        // The player is detached from the view before release, so the view does not keep a
        // released player. The view reference is dropped but stays in rootV until the next setup
        // clears it.
        exoStopImpl();
        if (exoPlayerView != null) {
            exoPlayerView.setPlayer(null);
            exoPlayerView = null;
        }
        if (exoPlayer != null) {
            // 停止并释放播放器及其资源
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    private void exoStopImpl() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    private void setRenderersFactory(Context context, ExoPlayer.Builder builder, boolean preferExtensionRenderer) {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context.getApplicationContext());
        builder.setRenderersFactory(renderersFactory);
    }

    private void exoSetVideoPathImpl(String url, long position, Map<String, String> header) {
        // As on the ijk path, the player is built once and reused. Building it releases the ijk
        // view and empties the container, so only one backend exists.
        if (exoPlayerView == null) {
            releaseImpl();
            rootV.removeAllViews();
            Context context = rootV.getContext();
            // Inflated with attachToRoot false, so it is added explicitly on the next line.
            exoPlayerView = (PlayerView) LayoutInflater.from(context).inflate(R.layout.exo_player_layout, rootV, false);
            rootV.addView(exoPlayerView);

            // The new player starts with fresh track tracking and default track selection
            // parameters.
            lastSeenTracks = Tracks.EMPTY;
            trackSelectionParameters = new TrackSelectionParameters.Builder().build();
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            MediaSource.Factory mediaSourceFactory = createMediaSourceFactory(context);
            builder.setMediaSourceFactory(mediaSourceFactory);
            setRenderersFactory(context, builder, false);

            // 创建 exo 播放器
            ExoPlayer player = builder.build();
            exoPlayer = player;
            player.setTrackSelectionParameters(trackSelectionParameters);
            player.addListener(exoPlayerEventListener);
            // EventLogger writes player events to logcat.
            player.addAnalyticsListener(new EventLogger());

            // set audio attributes and let the player handle audio focus
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            player.setPlayWhenReady(true);
            exoPlayerView.setPlayer(exoPlayer);
        }
        exoPlayerView.setOnKeyListener(onKeyListener);
        exoPlayerView.setOnTouchListener((v, event) -> {
            GestureDetectorCompat detector = mDetector;
            if (detector != null) return detector.onTouchEvent(event);
            View.OnTouchListener l = onTouchListener;
            return l != null && l.onTouch(v, event);
        });
        // Headers go into the shared static HTTP factory as default request properties, replacing
        // any earlier ones; a null header clears them through an empty map. They apply to every
        // later request through that factory, including loads for the media item set below.
        DataSource.Factory httpFactory = getHttpDataSourceFactory(rootV.getContext());
        if (httpFactory instanceof HttpDataSource.Factory) {
            ((HttpDataSource.Factory) httpFactory).setDefaultRequestProperties(header != null ? header : new HashMap<String, String>());
        }

        MediaItem mediaItem = MediaItem.fromUri(url);
        // A positive position starts the item at that many milliseconds; otherwise it starts at
        // its default position.
        if (position > 0) {
            exoPlayer.setMediaItem(mediaItem, position);
        } else {
            exoPlayer.setMediaItem(mediaItem);
        }
        // 手动准备播放器
        exoPlayer.prepare();

        // 如果需要立即播放
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Turns ExoPlayer callbacks into PlayerEvents calls, using the same info codes as the ijk
     * backend so listeners see one set of events. Only the state, error and track callbacks do
     * anything. The host is held until release clears it, after which every callback is ignored.
     */
    public static class ExoPlayerEventListener implements Player.Listener {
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
                // Example: loading a stream moves through buffering to ready, reported as
                // BUFFERING_START then onPrepared; a later stall gives BUFFERING_START then
                // BUFFERING_END. The idle state and any other value fall to default and are
                // ignored.
                switch (state) {
                    case 2: // buffering
                        if (hostCls.listeners != null) {
                            for (PlayerEvents listener : hostCls.listeners) {
                                listener.onInfo(hostCls, IMediaPlayer.MEDIA_INFO_BUFFERING_START);
                            }
                        }
                        break;
                    case 3: // ready
                        // The first ready state after initPlayer or stop counts as prepared and
                        // sets isPrepared, so later ready states are reported as buffering end.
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
        public void onPlayerError(PlaybackException error) {
            // Error details are dropped; listeners only learn that an error happened.
            if (hostCls != null) {
                if (hostCls.listeners != null) {
                    for (PlayerEvents listener : hostCls.listeners) {
                        listener.onError();
                    }
                }
            }
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            if (hostCls == null) return;
            // An identity check: the same Tracks instance delivered again is skipped.
            if (tracks == hostCls.lastSeenTracks) {
                return;
            }
            if (tracks.containsType(2)) {
                tracks.isTypeSupported(2, true);
            }
            if (tracks.containsType(1)) {
                tracks.isTypeSupported(1, true);
            }
            hostCls.lastSeenTracks = tracks;
        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {}

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

        @Override
        public void onCues(CueGroup cueGroup) {}

        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

        public void onDeviceVolumeChanged(int volume, boolean muted) {}

        @Override
        public void onEvents(Player player, Player.Events events) {}

        @Override
        public void onIsLoadingChanged(boolean isLoading) {}

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {}

        @Override
        @Deprecated
        public void onLoadingChanged(boolean isLoading) {}

        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

        @Override
        public void onMetadata(Metadata metadata) {}

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        @Override
        public void onPlaybackSuppressionReasonChanged(int reason) {}

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {}

        @Override
        @Deprecated
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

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
        public void onTimelineChanged(Timeline timeline, int reason) {}

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {}

        public void onVolumeChanged(float volume) {}

        @Override
        @Deprecated
        public void onCues(List cues) {}

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
    }

    /**
     * Passes ijk completion to every listener. After release cuts the host link, late callbacks do
     * nothing.
     */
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
            // The what and extra codes are not passed on; listeners only receive onError.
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
                        // Only the what code is forwarded, with this player as the source, and
                        // extra is dropped. The exo adapter sends the same BUFFERING_START and
                        // BUFFERING_END codes, so listeners can treat both backends alike.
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
                // setVideoPathImpl never starts player type 1, so playback begins here once it is
                // prepared; other types were already started when their path was set.
                if (hostCls.videoView.getIjkSettings().getPlayerType() == 1) {
                    iMediaPlayer.start();
                }
            }
        }
    }
}
