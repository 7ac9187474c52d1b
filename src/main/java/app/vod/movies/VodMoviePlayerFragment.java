/*
 * Plays one VOD movie in an IPlayerImpl hosted inside videoContainer, with an overlay control bar
 * (title, seek bar, play button, prev/next and four setting buttons) and four popup windows built
 * once the first time the view is created. Loading goes through loadMovie on the io scheduler, and
 * results reach MoviesPageAction. RxJava timers drive delayed hiding, a 5-second progress task and
 * delayed playback, and each timer is held in its own Disposable. Messages 6, 7 and 8 sent to
 * messageHandler hide the controls, seek and refresh the time display. Listener and popup holder
 * objects keep a reference back to the fragment; onCreate and onCreateView set it, and
 * onDestroyView clears it.
 */
package app.vod.movies;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.i4_2;
import androidx.appcompat.widget.z2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.PlayerPageAction;
import actions.ShowtimeAction;
import app.live.PlayerEventHandler;
import app.live2.LiveChannelLoader;
import app.live2.LiveManager;
import app.movies.ApiClient;
import cache.CacheType;
import com.google.android.gms.internal.pal.d5;
import com.soltalix.base.BaseFragment;
import com.soltalix.base.PageHandler;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.views.IPlayerImpl;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;
import com.soltalix.pages.vod.views.MSeekBar;
import com.soltalix.pages.vod.views.VodMoviesDetailsJsItemDecoration;
import com.soltalix.utils.AppMain;
import drawables.DrawableUtils;
import handlers.ErrorConsumer;
import home.PageKeyListener;
import menus.CacheMenuAdapter;
import movies.EpisodeAdapter;
import movies.UrlAdapter;
import settings.AppSettings;
import ui.FocusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import zzl.hotvip.tv.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Taps show the controls, double taps toggle pause, and horizontal drags move the seek bar; the
 * overrides near the end receive those touch gestures.
 */
public final class VodMoviePlayerFragment extends BaseFragment implements android.os.Handler.Callback {

    /**
     * Set only in the constructor, from com.bumptech.glide.CloneUtils.deepCopy applied to the
     * caller's helper.
     */
    public final VodMovieParamsHelper paramsHelper;
    /**
     * Index into movieUrls of the entry being played; currentUrl bounds-checks it and saveProgress
     * shows it one-based.
     */
    public final AtomicInteger urlIndex;
    /**
     * Carries only the movie's web type, set in the constructor.
     */
    public final VodKind vodKind;

    /**
     * Created in onCreate with page pointing at this fragment; nulled in onDestroyView, which is
     * why updateControls null-checks it.
     */
    public PageHandler messageHandler;
    public VodMovieDetails movieDetails;

    ///////////////////////////////////////////////////////////////////////////

    public VodMovie movie;
    /**
     * Raw list of VodMovieUrl entries; while it is null, currentUrl returns null and saveProgress
     * counts zero entries.
     */
    public List movieUrls;
    public Future loadTask;
    /**
     * Same unit as player.getCurrentPosition(); refreshProgress divides positions by 1000 before
     * formatting. A value of zero or less stops refreshProgress, and saveProgress guards the zero
     * case.
     */
    public long duration;
    /**
     * Gates seeking by message 7, pause toggling and drag seeking; showControls also passes it to
     * choose which control gets the animated focus.
     */
    public boolean playerReady;
    public String playUrl;

    ///////////////////////////////////////////////////////////////////////////

    public ProgressSeekListener seekListener;
    public androidx.appcompat.app.d_2 clickListener;
    public z2_2 focusListener;
    public PageKeyListener keyListener;
    public PlayerEventHandler playerListener;

    /**
     * Each timer below is disposed before it is replaced, so at most one of each kind is pending;
     * onFragmentStop disposes only the load, delay and progress subscriptions.
     */
    public Disposable hideDisposable;
    public Disposable seekDisposable;
    public Disposable progressDisposable;
    public Disposable delayDisposable;
    public Disposable movieLoadDisposable;

    ///////////////////////////////////////////////////////////////////////////
    // Pops for setting.
    ///////////////////////////////////////////////////////////////////////////

    public d5 urlPopup;
    /**
     * The popup holders are built in onCreateView only while null, dismissed in onFragmentStop and
     * unlinked and nulled in onDestroyView.
     */
    public i4_2 detailsJsPopup;
    public AppSettings blPopup;
    public androidx.appcompat.widget.z_2 decPopup;

    ///////////////////////////////////////////////////////////////////////////

    public FrameLayout videoContainer;
    public FrameLayout ctrlTitleRoot, ctrlRoot;
    public AppCompatTextView titleText, timeText, speedText;
    public AppCompatTextView nextText, prevText, playTipsText;
    public AppCompatImageButton playButton;
    public AppCompatImageView loadImage, loadImageInner, ctrlOpIcon;
    public Button hdecButton, linesButton, jsButton, blButton;
    public MSeekBar seekBar;
    public LinearLayout loadRoot;
    public ObjectAnimator rotateAnimator;
    public AnimationDrawable loadFrames;

    /**
     * Created in onCreateView when null and released and nulled in onDestroyView, so the next view
     * creation builds a fresh player.
     */
    public IPlayerImpl player;

    ///////////////////////////////////////////////////////////////////////////

    public int seekStartProgress;
    public float seekStartX;
    // 0 = none, 1 = horizontal seek drag
    public int touchMode = 0;

    public AtomicBoolean pendingFlag;

    /**
     * Set in the constructor and dropped in onDestroyView.
     */
    public ApiClient pageCallback;

    /** the duration as text (time label); playTips, loadingView/Animator/Drawable: the names the helpers use */
    public String movieTag = "";
    /**
     * These four fields point to the same objects as playTipsText, loadRoot, rotateAnimator and
     * loadFrames; onCreateView assigns them.
     */
    public AppCompatTextView playTips;
    public LinearLayout loadingView;
    public ObjectAnimator loadingAnimator;
    public AnimationDrawable loadingDrawable;
    /** net speed sampling while loading (MovieFavoriteAction) */
    public Future speedFuture;
    /**
     * Built in onCreateView around speedText.
     */
    public androidx.appcompat.app.TaskCallback speedCallback;

    /**
     * Stores the callback and copied helper, records the movie and its web type, and starts
     * urlIndex at the given position.
     */
    public VodMoviePlayerFragment(ApiClient callback, VodMovieParamsHelper helper, VodMovie movie, int index) {
        pageCallback = callback;
        paramsHelper = (VodMovieParamsHelper) com.bumptech.glide.CloneUtils.deepCopy(helper);

        this.vodKind = new VodKind();
        vodKind.setWebType(movie.getWebType());
        this.movie = movie;
        this.urlIndex = new AtomicInteger(index);

        // Observable.empty() completes at once, so doOnComplete runs the PlayerPageAction exactly
        // once on an io thread; the subscription is not kept.
        Observable<Object> pipeline = Observable.empty();
        PlayerPageAction pageAction = new PlayerPageAction(movie, 18);
        pipeline.doOnComplete(pageAction).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Creates the message handler and the shared listeners, and gives each of them a
     * back-reference to this fragment before onPageCreated runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.messageHandler = new PageHandler(6);
        messageHandler.page = this;
        this.pendingFlag = new AtomicBoolean(false);

        this.seekListener = new ProgressSeekListener();
        seekListener.page = this;
        this.clickListener = new androidx.appcompat.app.d_2(15);
        clickListener.i = this;
        this.focusListener = new z2_2(8);
        focusListener.i = this;
        this.keyListener = new PageKeyListener(8);
        keyListener.target = this;
        this.playerListener = new PlayerEventHandler(1);
        playerListener.target = this;
        onPageCreated();
    }
    /**
     * Inflates and wires the page only the first time, then creates the player and each popup if
     * missing; the decoder popup reads from the player, so it must come after the player block.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView == null) {
            Context context = container.getContext();

            rootView = (ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.vod_movie_player_page, container, false);

            seekBar = rootView.findViewById(R.id.vod_movie_player_page_seek_v);
            ctrlTitleRoot = rootView.findViewById(R.id.vod_movie_player_page_ctrl_title_root_v);
            ctrlRoot = rootView.findViewById(R.id.vod_movie_player_page_ctrl_root_v);
            titleText = rootView.findViewById(R.id.vod_movie_player_page_ctrl_title_v);
            playButton = rootView.findViewById(R.id.vod_movie_player_page_play_v);
            timeText = rootView.findViewById(R.id.vod_movie_player_page_time_v);

            loadRoot = rootView.findViewById(R.id.vod_movie_player_page_load_root_v);
            speedText = rootView.findViewById(R.id.vod_movie_player_page_load_speed_v);
            loadImage = rootView.findViewById(R.id.vod_movie_player_page_load_img_v);
            loadImageInner = rootView.findViewById(R.id.vod_movie_player_page_load_img_inner_v);
            ctrlOpIcon = rootView.findViewById(R.id.vod_movie_player_page_ctrl_op_v);

            nextText = rootView.findViewById(R.id.vod_movie_player_page_next_j_v);
            prevText = rootView.findViewById(R.id.vod_movie_player_page_prev_j_v);


            hdecButton = rootView.findViewById(R.id.vod_movie_player_page_hdec_v);
            linesButton = rootView.findViewById(R.id.vod_movie_player_page_lines_v);
            jsButton = rootView.findViewById(R.id.vod_movie_player_page_js_v);
            blButton = rootView.findViewById(R.id.vod_movie_player_page_bl_v);

            playTipsText = rootView.findViewById(R.id.vod_movie_player_page_play_tips_v);
            videoContainer = rootView.findViewById(R.id.vod_movie_player_page_video_v);


            // The layout must give loadImageInner an AnimationDrawable, or this cast throws. The
            // rotator spins loadImage 0 to 360 degrees every 500 ms and repeats forever.
            loadFrames = (AnimationDrawable) loadImageInner.getDrawable();
            rotateAnimator = ObjectAnimator
                    .ofFloat(loadImage, "rotation", 0, 360)
                    .setDuration(500);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            playTips = playTipsText;
            loadingView = loadRoot;
            loadingAnimator = rotateAnimator;
            loadingDrawable = loadFrames;
            speedCallback = new androidx.appcompat.app.TaskCallback(speedText);


            // One click listener instance serves the seek bar, the op icon and every button, and
            // the same holds for the focus and key listeners below.
            seekBar.setOnSeekBarChangeListener(seekListener);
            playButton.setOnClickListener(clickListener);
            seekBar.setOnClickListener(clickListener);
            ctrlOpIcon.setOnClickListener(clickListener);

            prevText.setOnClickListener(clickListener);
            nextText.setOnClickListener(clickListener);
            hdecButton.setOnClickListener(clickListener);
            linesButton.setOnClickListener(clickListener);
            jsButton.setOnClickListener(clickListener);
            blButton.setOnClickListener(clickListener);

            playButton.setOnFocusChangeListener(focusListener);
            seekBar.setOnFocusChangeListener(focusListener);

            prevText.setOnFocusChangeListener(focusListener);
            nextText.setOnFocusChangeListener(focusListener);
            hdecButton.setOnFocusChangeListener(focusListener);
            linesButton.setOnFocusChangeListener(focusListener);
            jsButton.setOnFocusChangeListener(focusListener);
            blButton.setOnFocusChangeListener(focusListener);

            // Only videoContainer gets the key listener without click or focus listeners, so key
            // presses still arrive while the controls are hidden.
            videoContainer.setOnKeyListener(keyListener);
            playButton.setOnKeyListener(keyListener);
            seekBar.setOnKeyListener(keyListener);

            prevText.setOnKeyListener(keyListener);
            nextText.setOnKeyListener(keyListener);
            hdecButton.setOnKeyListener(keyListener);
            linesButton.setOnKeyListener(keyListener);
            jsButton.setOnKeyListener(keyListener);
            blButton.setOnKeyListener(keyListener);
        }

        // The settings key prefix is set before initPlayer binds the player to videoContainer.
        if (player == null) {
            player = new IPlayerImpl();
            player.setSettingsKeyPrefix(getString(R.string.vod_ijk_key_prefix));
            player.initPlayer(videoContainer);
        }

        // URL popup: a vertical list backed by UrlAdapter, whose click, key and focus listeners
        // point back at the adapter, and whose AdapterItemListener points at the holder.
        if (urlPopup == null) {
            d5 urlHolder = new d5(5);
            urlHolder.k = this;
            Context context = requireContext();
            Resources resources = context.getResources();
            View view = LayoutInflater.from(context).inflate(R.layout.vod_movie_url_page, null);
            urlHolder.j = view;
            RecyclerView recyclerView = view.findViewById(R.id.vod_movie_url_page_rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            UrlAdapter urlAdapter = new UrlAdapter();
            androidx.appcompat.app.d_2 itemClickListener = new androidx.appcompat.app.d_2(26);
            itemClickListener.i = urlAdapter;
            urlAdapter.clickListener = itemClickListener;
            PageKeyListener itemKeyListener = new PageKeyListener(19);
            itemKeyListener.target = urlAdapter;
            urlAdapter.keyListener = itemKeyListener;
            z2_2 itemFocusListener = new z2_2(19);
            itemFocusListener.i = urlAdapter;
            urlAdapter.focusListener = itemFocusListener;
            urlAdapter.listeners = new ArrayList<>();
            urlAdapter.textColor = AppMain.res().getColor(R.color.movies_page_item_text_nof_color);
            urlHolder.l = urlAdapter;
            recyclerView.setAdapter(urlAdapter);
            UrlAdapter attachedAdapter = (UrlAdapter) urlHolder.l;
            attachedAdapter.recyclerView = recyclerView;
            AdapterItemListener itemListener = new AdapterItemListener(4);
            itemListener.anchor = urlHolder;
            urlHolder.m = itemListener;
            attachedAdapter.addListener(itemListener);
            // Width comes from a dimension resource; -2 is ViewGroup.LayoutParams.WRAP_CONTENT for
            // the height.
            PopupWindow window = new PopupWindow(view,
                    (int) resources.getDimension(R.dimen.player_page_url_window_w), -2);
            urlHolder.i = window;
            window.setFocusable(true);
            // A background drawable is set together with outside-touchable so that touches outside
            // the window can dismiss it; the other popups repeat this setup.
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            urlPopup = urlHolder;
        }

        // Episode popup: a full-screen (-1, MATCH_PARENT both ways) list backed by EpisodeAdapter
        // with a custom item decoration.
        if (detailsJsPopup == null) {
            i4_2 jsHolder = new i4_2();
            jsHolder.l = this;
            Context context = requireContext();
            View view = LayoutInflater.from(context).inflate(R.layout.vod_movie_details_js_page, null);
            jsHolder.h = view;
            jsHolder.i = (TextView) view.findViewById(R.id.vod_movie_details_js_title_v);
            RecyclerView recyclerView = view.findViewById(R.id.vod_movie_details_js_rv);
            jsHolder.j = recyclerView;
            recyclerView.addItemDecoration(new VodMoviesDetailsJsItemDecoration(context));
            EpisodeAdapter episodeAdapter = new EpisodeAdapter();
            jsHolder.m = episodeAdapter;
            recyclerView.setAdapter(episodeAdapter);
            EpisodeAdapter attachedAdapter = (EpisodeAdapter) jsHolder.m;
            attachedAdapter.recyclerView = recyclerView;
            AdapterItemListener itemListener = new AdapterItemListener(3);
            itemListener.anchor = jsHolder;
            jsHolder.n = itemListener;
            attachedAdapter.addListener(itemListener);
            PopupWindow window = new PopupWindow(view, -1, -1);
            jsHolder.k = window;
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            detailsJsPopup = jsHolder;
        }

        // Three buttons share one BlButtonListener; the window size passes 400 and 360 through
        // com.bumptech.glide.d_2.z.
        if (blPopup == null) {
            AppSettings blHolder = new AppSettings(17, false);
            blHolder.buttonListener = new BlButtonListener();
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.vod_movie_details_bl_page, null);
            blHolder.rootView = view;
            Button[] buttons = {(Button) view.findViewById(R.id.vod_movie_details_bl_1_v),
                    (Button) view.findViewById(R.id.vod_movie_details_bl_2_v),
                    (Button) view.findViewById(R.id.vod_movie_details_bl_3_v)};
            buttons[0].setOnClickListener((BlButtonListener) blHolder.buttonListener);
            buttons[1].setOnClickListener((BlButtonListener) blHolder.buttonListener);
            buttons[2].setOnClickListener((BlButtonListener) blHolder.buttonListener);
            PopupWindow window = new PopupWindow(view, com.bumptech.glide.d_2.z(400.0F),
                    com.bumptech.glide.d_2.z(360.0F));
            blHolder.popup = window;
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            blPopup = blHolder;
        }

        // Decoder popup: a CacheMenuAdapter list at a resource width and full height. Field g
        // holds the name of the player's cache encoder for CacheType.MEDIA3, so player must
        // already exist.
        if (decPopup == null) {
            androidx.appcompat.widget.z_2 decHolder = new androidx.appcompat.widget.z_2(5);
            decHolder.d = this;
            Context context = requireContext();
            Resources resources = ((VodMoviePlayerFragment) decHolder.d).getResources();
            View view = LayoutInflater.from(context).inflate(R.layout.player_page_dec_list_layout, null);
            decHolder.b = view;
            RecyclerView recyclerView = view.findViewById(R.id.player_page_dec_list_rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            CacheMenuAdapter menuAdapter = new CacheMenuAdapter();
            decHolder.e = menuAdapter;
            recyclerView.setAdapter(menuAdapter);
            CacheMenuAdapter attachedAdapter = (CacheMenuAdapter) decHolder.e;
            attachedAdapter.recyclerView = recyclerView;
            AdapterItemListener itemListener = new AdapterItemListener(2);
            itemListener.anchor = decHolder;
            decHolder.f = itemListener;
            attachedAdapter.addOnAdapterItemListener(itemListener);
            PopupWindow window = new PopupWindow(view,
                    (int) resources.getDimension(R.dimen.menu_layout_root_v_w), -1);
            decHolder.c_2 = window;
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            decHolder.g = ((VodMoviePlayerFragment) decHolder.d).player
                    .getCacheEncoder(AppMain.ctx(), CacheType.MEDIA3).name();
            decPopup = decHolder;
        }

        // Posted rather than run, so ControlsRunnable runs after the current layout pass on
        // videoContainer's queue.
        videoContainer.post(new ControlsRunnable(this, 0));
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Each resume reloads the current movie without auto-play; loadMovie drops any load still in
     * flight.
     */
    @Override
    public final void onResume() {
        super.onResume();

        loadMovie(movie, false);
    }

    /**
     * Stops loading and progress work, detaches playerListener before stopping the player, hides
     * the controls and popups, and clears every pending handler message so no 6, 7 or 8 fires
     * after stop. attachPlayer adds the listener again.
     */
    @Override
    public final void onFragmentStop() {
        DrawableUtils.dispose(movieLoadDisposable);
        DrawableUtils.dispose(delayDisposable);
        DrawableUtils.dispose(progressDisposable);

        if (player != null) {
            player.delListener(playerListener);
            player.stop();
        }

        // Hiding also posts ControlsRunnable(this, 1) to videoContainer, which the handler cleanup
        // below does not remove.
        updateControls(false, false, false, false);

        hideControlsLater(false);

        if (urlPopup != null) {
            ((PopupWindow) urlPopup.i).dismiss();
        }
        if (detailsJsPopup != null) {
            ((PopupWindow) detailsJsPopup.k).dismiss();
        }

        if (blPopup != null) {
            ((PopupWindow) blPopup.popup).dismiss();
        }

        if (decPopup != null) {
            ((PopupWindow) decPopup.c_2).dismiss();
        }

        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Starts the live channel loader once, releases the player and then cuts every back-reference
     * held by popups, adapters, the handler and listeners so that none of them still points at the
     * fragment after its view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Start the live manager's load task if it has not been started yet.
        LiveManager liveManager = LiveManager.instance;
        // locked is set before the loader is queued, so later calls skip this block; nothing
        // starts unless forceTvInited is true.
        if (!liveManager.locked && liveManager.forceTvInited) {
            liveManager.locked = true;
            Executor executor = liveManager.ioExecutor;
            LiveChannelLoader loader = new LiveChannelLoader(3);
            loader.service = liveManager;
            executor.execute(loader);
        }

        if (player != null) {
            player.release();
            player = null;
        }

        if (urlPopup != null) {
            UrlAdapter urlAdapter = (UrlAdapter) urlPopup.l;
            if (urlAdapter != null) {
                urlAdapter.recyclerView = null;
                if (urlAdapter.listeners != null) {
                    urlAdapter.listeners.clear();
                    urlAdapter.listeners = null;
                }
                urlPopup.l = null;
            }
            AdapterItemListener urlItemListener = (AdapterItemListener) urlPopup.m;
            if (urlItemListener != null) {
                urlItemListener.anchor = null;
                urlPopup.m = null;
            }
            urlPopup.k = null;
            urlPopup = null;
        }
        if (detailsJsPopup != null) {
            EpisodeAdapter episodeAdapter = (EpisodeAdapter) detailsJsPopup.m;
            if (episodeAdapter != null) {
                episodeAdapter.recyclerView = null;
                if (episodeAdapter.listeners != null) {
                    episodeAdapter.listeners.clear();
                    episodeAdapter.listeners = null;
                }
                detailsJsPopup.m = null;
            }
            AdapterItemListener jsItemListener = (AdapterItemListener) detailsJsPopup.n;
            if (jsItemListener != null) {
                jsItemListener.anchor = null;
                detailsJsPopup.n = null;
            }
            detailsJsPopup.l = null;
            detailsJsPopup = null;
        }

        // Unlike the other popups, this one is dismissed again here before being dropped.
        if (blPopup != null) {
            ((PopupWindow) blPopup.popup).dismiss();
            if ((BlButtonListener) blPopup.buttonListener != null) {
                blPopup.buttonListener = null;
            }
            blPopup = null;
        }

        if (decPopup != null) {
            CacheMenuAdapter menuAdapter = (CacheMenuAdapter) decPopup.e;
            if (menuAdapter != null) {
                // The menu adapter is released before the holder drops it.
                menuAdapter.release();
                decPopup.e = null;
            }

            AdapterItemListener decItemListener = (AdapterItemListener) decPopup.f;
            if (decItemListener != null) {
                decItemListener.anchor = null;
                decPopup.f = null;
            }

            decPopup.d = null;
            decPopup = null;
        }

        if (messageHandler != null) {
            messageHandler.page = null;
            messageHandler = null;
        }
        if (seekListener != null) {
            seekListener.page = null;
            seekListener = null;
        }

        if (keyListener != null) {
            keyListener.target = null;
            keyListener = null;
        }

        if (focusListener != null) {
            focusListener.i = null;
            focusListener = null;
        }

        if (clickListener != null) {
            clickListener.i = null;
            clickListener = null;
        }

        if (playerListener != null) {
            playerListener.target = null;
            playerListener = null;
        }

        pageCallback = null;
    }

    /**
     * Adds back the player listener that onFragmentStop removed, hands the key listener to the
     * player, and then starts it.
     */
    @Override
    public final void attachPlayer() {
        super.attachPlayer();

        if (player != null) {
            player.addListener(playerListener);
            player.setOnKeyListener(keyListener);
            player.onStart();
        }
    }

    /**
     * Back first closes the controls: message 6 hides them at once and videoContainer is animated
     * visible; returning true consumes the key. With the controls hidden, false leaves back
     * handling to the caller.
     */
    @Override
    public final boolean onBackPressed() {
        // 菜单/控制条消失。
        if (ctrlRoot.isShown()) {
            // Sent now rather than delayed, so the bar hides before the next frame.
            FocusUtils.sendMessage(messageHandler, 6);
            FocusUtils.setVisibleAnimated(videoContainer, true, false);
            return true;
        }

        return false;
    }

    public final void hideControlsLaterIfShown() {
        // ctrlOpIcon is visible while paused, so paused playback keeps its controls and no hide is
        // scheduled.
        if (ctrlRoot != null && ctrlRoot.isShown() && !ctrlOpIcon.isShown()) {
            FocusUtils.sendMessageDelayed(messageHandler, 6, 5000L);
        }
    }

    /** a key was pressed: the controls, if shown, hide 5 s after it */
    public final void resetAutoHide() {
        // Cancelling first keeps a single pending hide, so each key press restarts the full
        // 5-second wait.
        FocusUtils.cancelMessage(messageHandler, 6);
        hideControlsLaterIfShown();
    }

    /** the seek bar and time label follow the playing position */
    public final void refreshProgress() {
        // Skipped while a key or drag seek is in progress, so the user's position on the bar is
        // not overwritten. Example: position 30000, max 1000, duration 120000 gives progress 30000
        // * 1000 / 120000 = 250; the product is computed as long before division.
        if (player == null || duration <= 0 || seekBar.isKeySeek() || seekListener == null || seekListener.enabled) {
            return;
        }
        long position = player.getCurrentPosition();
        seekBar.changeCurrentTimestamp((int) position);
        seekBar.setProgress((int) (position * seekBar.getMax() / duration));
        timeText.setText(j(R.string.details_ctrl_time_fmt, utils.FocusUtils.formatTime(position / 1000), movieTag));
    }

    /** handler PageHandler(6): 6 hide the controls, 7 seek to arg1 ms, 8 refresh the progress every second */
    @Override
    public final boolean handleMessage(android.os.Message msg) {
        // Every message returns true, including unknown codes, so none falls through to other
        // handling.
        switch (msg.what) {
            case 6:
                updateControls(false, false, false, false);
                break;
            // Seeks only when the player is ready, then clears both seek flags so refreshProgress
            // resumes; the hide is scheduled even if no seek happened.
            case 7:
                if (player != null && playerReady) {
                    player.seekTo(msg.arg1);
                    seekBar.setKeySeek(false);
                    seekListener.enabled = false;
                }
                hideControlsLaterIfShown();
                break;
            // Re-posts itself every 1000 ms, and this loop only stops when updateControls or
            // onFragmentStop removes message 8.
            case 8:
                refreshProgress();
                FocusUtils.sendMessageDelayed(messageHandler, 8, 1000L);
                break;
        }
        return true;
    }

    /**
     * Returns null when the list is missing or the index is out of range; with three URLs, index 3
     * gives null.
     */
    public final VodMovieUrl currentUrl() {
        if (movieUrls != null) {
            int urlIndex = this.urlIndex.get();
            if (urlIndex >= 0 && urlIndex < movieUrls.size()) {
                return (VodMovieUrl) movieUrls.get(urlIndex);
            }
        }

        return null;
    }

    /**
     * Uses the player without a null check, so it must only run while a player exists.
     */
    public final void showControls() {
        updateControls(true, playerReady, false, player.isPlaying(false));
    }

    /**
     * Disposes the previous load and the progress timer first, so an older request cannot deliver
     * after a newer one. UrlBody is the source, ShowtimeAction maps each item and
     * MoviesPageAction(10) consumes it; with no observeOn, the consumer runs on the emitting
     * thread, not the main thread.
     */
    public final void loadMovie(final VodMovie movie, boolean playWhenReady) {
        DrawableUtils.dispose(movieLoadDisposable);
        DrawableUtils.dispose(progressDisposable);

        final UrlBody data = new UrlBody(this, movie, playWhenReady);

        movieLoadDisposable =
                Observable.create(data).flatMap(new ShowtimeAction(10, this, movie))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MoviesPageAction(this, 10),
                                new ErrorConsumer(12),
                                /* on complete */ Functions.EMPTY_ACTION);
    }

    /**
     * playing holds the state before the toggle. Example: while playing, pause shows ctrlOpIcon,
     * and updateControls gets dragging=true (no auto-hide) and playing=false (play icon). When
     * resuming, the flags flip and auto-hide is scheduled. When not ready, the controls show with
     * a pause icon.
     */
    public final void togglePlay() {
        boolean playing;

        if (playerReady) {
            if (playing = player.isPlaying(true)) {
                player.pause();
                ctrlOpIcon.setVisibility(View.VISIBLE);
            } else {
                player.resume();
                ctrlOpIcon.setVisibility(View.GONE);
            }
        } else {
            playing = false;
        }

        updateControls(true, false, playing, !playing);
        // Restarts the 5-second progress task from zero after each toggle.
        startProgressTimer(); //reschedule
    }

    /**
     * With more than one URL the remark is the one-based episode number; otherwise it is remaining
     * as a percentage of duration. Example: remaining 30000, duration 120000 gives "25.00%", and
     * duration 0 gives "0.00%". The movie is then written to history and to favourites with false.
     */
    public final void saveProgress(long remaining) {
        if (movie != null) {
            int playJsNum = movieUrls == null ? 0 : movieUrls.size();
            if (playJsNum > 1) {
                movie.setRemarks(getString(R.string.watch_js_fmt, urlIndex.get() + 1));
            } else {
                movie.setRemarks(getString(R.string.watch_progress_fmt,
                        String.format("%.2f%%",
                                duration == 0 ? 0 : (float) remaining / duration * 100)));
            }

            VODDBMgr instance = VODDBMgr.Ins();
            instance.insertHistoryMovie(movie);
            instance.insertFavMovie(movie, false);
        }
    }

    /**
     * Removes any pending hide (6) and refresh (8) on every call so they can be re-posted with
     * fresh timing. When visible, the roots are only re-shown if hidden, which resets the seek
     * data and moves the animated focus. Refresh then starts at once, and auto-hide follows after
     * 5000 ms unless dragging.
     */
    public final void updateControls(boolean visible, boolean seekDirOrNot, boolean dragging, boolean playing) {
        if (messageHandler != null) {
            messageHandler.removeMessages(6);
        }
        if (messageHandler != null) {
            messageHandler.removeMessages(8);
        }

        if (visible) {
            // update pause/play button status.
            playButton.setBackgroundResource(
                    (playing ? R.drawable.details_pause_bg : R.drawable.details_play_bg));

            if (!ctrlRoot.isShown()) {
                ctrlTitleRoot.setVisibility(View.VISIBLE);
                ctrlRoot.setVisibility(View.VISIBLE);

                seekBar.resetSeekOpDatas();

                if (seekDirOrNot) {
                    FocusUtils.setVisibleAnimated(seekBar, true, true);
                } else {
                    FocusUtils.setVisibleAnimated(playButton, true, true);
                }

                FocusUtils.setVisibleAnimated(videoContainer, false, false);
            }

            FocusUtils.sendMessage(messageHandler, 8);
            if (!dragging) {
                FocusUtils.sendMessageDelayed(messageHandler, 6, 5000L);
            }
        } else {
            // Hiding does not re-post message 8, so the per-second refresh stops with the
            // controls.
            ctrlTitleRoot.setVisibility(View.GONE);
            ctrlRoot.setVisibility(View.GONE);
            videoContainer.post(new ControlsRunnable(this, 1));
        }
    }

    /**
     * autoHide picks a 1200 ms delay, otherwise 0; the timer runs on the computation scheduler and
     * delivers MovieFavoriteAction on the main thread. Any earlier pending run is disposed first.
     */
    public final void hideControlsLater(boolean autoHide) {
        DrawableUtils.dispose(hideDisposable);
        long delay = autoHide ? 1200L : 0L;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        hideDisposable = Observable.timer(Math.max(delay, 0L), unit, scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MovieFavoriteAction(this, autoHide));
    }

    /**
     * Ticks immediately and then every 5000 ms, and each tick passes through MoviesPageAction(0)
     * and then MoviesPageAction(9) on the main thread. loadMovie, togglePlay and onFragmentStop
     * dispose or restart it.
     */
    public final void startProgressTimer() {
        DrawableUtils.dispose(progressDisposable);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        progressDisposable = Observable.interval(Math.max(0L, 0L), Math.max(0L, 5000L), unit, scheduler)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new MoviesPageAction(this, 0))
                .flatMap(new MoviesPageAction(this, 9))
                .subscribe();
    }


    /**
     * Disposing the previous seekDisposable means rapid calls within msec collapse to the last
     * one. After the delay, PlayWithDelayAction and MoviesPageAction(1) run off the main thread.
     * MoviesPageAction(2) receives the result on the main thread, and errors go to
     * ErrorConsumer(12). Negative delays are clamped to 0.
     */
    public final void playWithDelay(boolean playWhenReady, boolean seeking, int urlIndex, long msec) {
        DrawableUtils.dispose(seekDisposable);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");

        seekDisposable = Observable.timer(Math.max(msec, 0L), unit, scheduler)
                .subscribeOn(scheduler)
                .flatMap(new PlayWithDelayAction(this, urlIndex, playWhenReady, seeking))
                .flatMap(new MoviesPageAction(this, 1))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoviesPageAction(this, 2),
                        new ErrorConsumer(12),
                        /* on complete */ Functions.EMPTY_ACTION);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Implements for events.
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public final boolean onDown(MotionEvent e) {
        // Each new touch resets the mode so the first scroll decides afresh whether the gesture is
        // a horizontal seek.
        touchMode = 0;
        return false;
    }

    /**
     * Schedules a hide if the bar is already shown, then shows it; updateControls replaces that
     * pending hide with a fresh 5-second one.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        hideControlsLaterIfShown();
        showControls();
        return false;
    }

    /**
     * Each double tap flips between pause and play through togglePlay.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        togglePlay();
        return false;
    }

    /**
     * Returns true for every scroll, so the gesture is always consumed, even when it is ignored.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Allow dragging?
        if (!playerReady) {
            return true;
        }

        // ctrlRoot's top edge bounds the drag area; a finger at or below it is on the bar.
        if (ctrlRoot.isShown() && e2.getY() >= ctrlRoot.getY()) {
            // 控制条刚好出现在手指移动区域，不做处理。
            return true;
        }

        int delta;

        switch (touchMode) {
            case 0:
                // Horizontal only when |distanceX| exceeds |distanceY| by more than one pixel. The
                // start point is captured once, and the controls show with dragging=true so they
                // do not auto-hide mid-drag.
                if (Math.abs(distanceX) - Math
                        .abs(distanceY) > 1.f) {
                    touchMode = 1;
                    seekStartProgress = seekBar.getProgress();
                    seekStartX = e2.getX();
                    updateControls(true, playerReady, true, player.isPlaying(false));
                }

                break;

            case 1:
                if (seekListener != null) {
                    // Key-seek mode stops refreshProgress from overwriting the bar while the
                    // finger moves.
                    seekBar.setKeySeek(true);
                    // Finger offset as a fraction of bar width, scaled to the bar's max. Example:
                    // width 1000 px, max 1000, 250 px moved gives +250 progress. Progress 500 with
                    // duration 120000 maps to 500 * 120000 / 1000 = 60000, clamped to [0,
                    // duration].
                    delta = (int) (((e2.getX() - seekStartX) / seekBar.getWidth())
                            * seekBar.getMax());
                    seekBar.setProgress(seekStartProgress + delta);

                    delta = (int) (seekBar.getProgress() * duration
                            / seekBar
                            .getMax());

                    if (delta < 0) {
                        delta = 0;
                    } else if (delta >= duration) {
                        delta = (int) duration;
                    }

                    // Only updates the time label; the actual seek is left to other code, such as
                    // message 7.
                    if (seekListener.page != null) {
                        seekListener.updateTimeDisplay(delta);
                        return true;
                    }
                }

                break;
        }

        return true;
    }
}
