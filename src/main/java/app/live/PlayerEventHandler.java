/*
 * Turns player callbacks into actions on the fragment held in target, chosen by kind. Kind 0 casts
 * target to LiveMainFragment and drives it only through handler messages. Any other kind casts it
 * to VodMoviePlayerFragment and changes its seek bar, title and controls directly. target must
 * match kind, or the casts throw ClassCastException. For on-demand playback, onPrepared does most
 * of the work, and onInfo runs it again when buffering ends. Errors and buffering call
 * playWithDelay. Completion stops the player and loads the next item on an IO thread.
 */
package app.live;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tasks.RetryTask;
import ui.DrawableUtils;
import utils.FocusUtils;

import com.privatra.lib.utils.Utils;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodMovieUrl;

import playback.LivePlayer;
import playback.PlayerEvents;

import app.vod.movies.NextMovieLoader;
import app.vod.movies.VodMoviePlayerFragment;

import zzl.hotvip.tv.R;

// 播放器事件回调：kind 为 0 时对应直播页面，其余对应点播页面
public final class PlayerEventHandler implements PlayerEvents {
    /**
     * Fixed at construction, so one handler instance serves only one page type.
     */
    public final int kind;
    public BaseFragment target;

    public PlayerEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPrepared() {
        switch (kind) {
            case 0:
                if (target != null) {
                    LiveMainFragment fragment = (LiveMainFragment) target;
                    // Clears messages that are still pending. This includes 53, which buffering in
                    // onInfo schedules at 10 s, so it cannot fire once playback has started.
                    Utils.removeMsg(fragment.handler, 18);
                    Utils.removeMsg(fragment.handler, 54);
                    Utils.removeMsg(fragment.handler, 53);
                    Utils.removeMsg(fragment.handler, 16);
                    Utils.sendMsg(fragment.handler, 31);
                    Utils.sendMsg(fragment.handler, 17);
                    // Message 24 is scheduled 5000 ms after playback becomes ready.
                    Utils.sendMsg(fragment.handler, 24, 5000L);
                    try {
                        // RetryTask runs with code 7 on the IO scheduler; an exception thrown
                        // while setting it up is caught so that the rest of onPrepared still runs.
                        RetryTask task = new RetryTask(this, 7);
                        Observable.create(task).subscribeOn(Schedulers.io()).subscribe();
                    } catch (Exception e1) {
                        // 忽略异常
                    }
                    // 当前频道属于免费分类时，发送消息 41
                    if (fragment.epgKind.getColName().equals(fragment.getString(R.string.free_chal))) {
                        // lastKeyTime goes in the same argument slot that carries the 5000 ms
                        // delay above.
                        Utils.sendMsg(fragment.handler, 41, fragment.lastKeyTime);
                    }
                }
                break;
            default:
                if (target != null) {
                    VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) target;
                    // Disposing the pending seek subscription, disabling the seek listener and
                    // resetting the seek data stop seeks started before this prepare from being
                    // applied afterwards.
                    DrawableUtils.dispose(fragment.seekDisposable);
                    if (fragment.playTipsText != null)
                        fragment.playTipsText.setVisibility(View.GONE);
                    fragment.seekListener.enabled = false;
                    fragment.seekBar.resetSeekOpDatas();
                    fragment.hideControlsLater(false);
                    // 仅在尚未获取到时长时，设置播放时间和SeekBar的最大值
                    if (fragment.duration <= 0) {
                        // 获取视频的播放时长，并据此设置进度条的步长
                        fragment.duration = fragment.player.getDuration();
                        // The comparisons are strict, so a duration of exactly 1,800,000 ms falls
                        // into the 15 s step and exactly 900,000 ms into the 5 s step.
                        if (fragment.duration > 1800000L) {       // 超过30分钟：步长20秒，上限35秒
                            fragment.seekBar.setSecondSeekEach(20000);
                            fragment.seekBar.setSeeckEachUpLimit(35000L);
                        } else if (fragment.duration > 900000L) {  // 超过15分钟：步长15秒，上限25秒
                            fragment.seekBar.setSecondSeekEach(15000);
                            fragment.seekBar.setSeeckEachUpLimit(25000L);
                        } else {                                    // 其余：步长5秒，上限15秒
                            fragment.seekBar.setSecondSeekEach(5000);
                            fragment.seekBar.setSeeckEachUpLimit(15000L);
                        }
                        // 进度条最大值 = 时长 / 步长，四舍五入取整
                        double max = (double) fragment.duration / fragment.seekBar.getSecondSeekEach();
                        // Example: 3,600,000 ms at a 20,000 ms step gives max 180; 1,000,000 ms at
                        // 15,000 ms gives 66.67, rounded to 67.
                        max = Math.round(max);
                        fragment.seekBar.setMax((int) max);
                        fragment.seekBar.attachVideoView(fragment.player, fragment.messageHandler);
                        // The duration is cut to whole seconds before formatting, so any leftover
                        // milliseconds are dropped.
                        fragment.movieTag = FocusUtils.formatTime((int) (fragment.duration / 1000L));
                        VodMovieUrl url = fragment.currentUrl();
                        boolean hasTxt = url != null && !TextUtils.isEmpty(url.getText());
                        // More than one URL means an episode-style title is used; a null movieUrls
                        // counts as zero. Without URL text, the episode number is urlIndex plus
                        // one, so index 0 shows as 1.
                        if ((fragment.movieUrls == null ? 0 : fragment.movieUrls.size()) > 1) {
                            if (hasTxt) {
                                String title = fragment.getString(R.string.details_ctrl_dsj_text_title_fmt, fragment.movie.getTitle(), url.getText());
                                fragment.titleText.setText(title);
                            } else {
                                String title = fragment.getString(R.string.details_ctrl_dsj_title_fmt, fragment.movie.getTitle(), fragment.urlIndex.get() + 1);
                                fragment.titleText.setText(title);
                            }
                        } else {
                            if (hasTxt) {
                                String title = fragment.getString(R.string.details_ctrl_text_title_fmt, fragment.movie.getTitle(), url.getText());
                                fragment.titleText.setText(title);
                            } else
                                fragment.titleText.setText(fragment.getString(R.string.details_ctrl_title_fmt, fragment.movie.getTitle()));
                        }
                    }
                    // playerReady separates the first prepare from later ones, such as the rerun
                    // when buffering ends. Later ones post message 8 after 2000 ms and refresh
                    // progress, while the first calls updateControls. onError and onCompletion
                    // clear the flag, so the next prepare counts as the first again.
                    if (fragment.playerReady) {
                        FocusUtils.sendMessageDelayed(fragment.messageHandler, 8, 2000L);
                        fragment.refreshProgress();
                    } else fragment.updateControls(true, false, false, true);
                    fragment.playerReady = true;
                    // The progress timer is started on every prepare, first or not.
                    fragment.startProgressTimer();
                }
                break;
        }
    }

    @Override
    public void onError() {
        switch (kind) {
            case 0:
                if (target != null) {
                    // On the live page, an error and a completed stream both post message 53.
                    Utils.sendMsg(((LiveMainFragment) target).handler, 53);
                }
                break;
            default:
                if (target != null) {
                    VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) target;
                    fragment.playerReady = false;
                    // Clearing playerReady sends the next successful prepare down the first-start
                    // path; playWithDelay is then called with 20000L as its last argument.
                    fragment.playWithDelay(false, false, 0, 20000L);
                }
                break;
        }
    }

    @Override
    public void onCompletion() {
        switch (kind) {
            case 0:
                if (target != null) {
                    Utils.sendMsg(((LiveMainFragment) target).handler, 53);
                }
                break;
            default:
                if (target != null) {
                    VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) target;
                    fragment.playerReady = false;
                    if (fragment.player != null)
                        fragment.player.stop();

                    // Two separate NextMovieLoader instances are used: one produces the result on
                    // the IO scheduler and the other receives it on the Android main thread.
                    Observable.create(new NextMovieLoader(this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NextMovieLoader(this));
                }
                break;
        }
    }

    @Override
    public void onInfo(LivePlayer mp, int what) {
        switch (kind) {
            case 0:
                if (target != null) {
                    LiveMainFragment fragment = (LiveMainFragment) target;
                    // Every info event first cancels a pending 53. Buffering start schedules it
                    // again at 10 s, buffering end leaves it cancelled, and other codes only
                    // cancel it.
                    Utils.removeMsg(fragment.handler, 53);
                    switch (what) {
                        case 701:   // 开始Buffering
                            // Message 16 is delayed 1500 ms, so buffering that ends sooner removes
                            // it before it is delivered.
                            Utils.sendMsg(((LiveMainFragment) target).handler, 16, 1500L);
                            Utils.sendMsg(((LiveMainFragment) target).handler, 53, 10000L);
                            break;
                        case 702:   // 停止Buffering
                            Utils.removeMsg(((LiveMainFragment) target).handler, 16);
                            Utils.removeMsg(((LiveMainFragment) target).handler, 53);
                            Utils.sendMsg(((LiveMainFragment) target).handler, 31);
                            Utils.sendMsg(((LiveMainFragment) target).handler, 17);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                if (target != null) {
                    VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) target;
                    switch (what) {
                        case 701:   // 开始Buffering
                            // Progress updates and pending message 8 are stopped while buffering,
                            // and playWithDelay is called with the same arguments as in onError.
                            DrawableUtils.dispose(fragment.progressDisposable);
                            if (fragment.messageHandler != null)
                                fragment.messageHandler.removeMessages(8);
                            fragment.playWithDelay(false, false, 0, 20000L);
                            fragment.hideControlsLater(true);
                            break;
                        case 702:   // 停止Buffering
                            // Because duration is already set, this rerun skips the seek bar and
                            // title setup and only restarts the controls and the progress timer.
                            onPrepared();
                            break;
                    }
                }
                break;
        }
    }
}
