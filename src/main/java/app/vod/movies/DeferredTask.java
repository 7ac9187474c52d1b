/*
 * Runs one of several small deferred UI and playback jobs, picked by taskId, on whatever thread
 * runs it. Each case casts the payload to the type that id expects without checking, so payload
 * and id must match. Ids 0 to 9 have their own cases, and every other id runs the payload as an
 * EngineTask.
 */
package app.vod.movies;

import android.content.Context;
import android.os.HandlerThread;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import engine.EngineTask;
import focus.FocusUtils;
import home.PageKeyListener;
import movies.LanguageAdapter;
import movies.LanguageViewHolder;
import parser.StreamParser;
import playercore.PlaybackMonitor;
import playercore.PlayerCore;
import session.SessionController;
import session.SessionUpdate;
import sync.PendingCounter;
import threading.HandlerWrapper;

public final class DeferredTask implements Runnable {
    public final int taskId;
    public final Object payload;

    public DeferredTask(Object payload, final int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {

        switch (taskId) {
            case 0: {
                // Raises the soft keyboard on the fragment's search field through the host
                // activity's InputMethodManager; flag 0 asks for no special show mode.
                final PageKeyListener target = (PageKeyListener) payload;
                ((InputMethodManager) ((KindListFragment) target.target).getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(((KindListFragment) target.target).searchInput, 0);
                break;
            }
            case 1: {
                final PlaybackMonitor monitor = (PlaybackMonitor) payload;
                // 300000 ms is five minutes. Once the idle time reaches it, the player's
                // idleTimeout flag is set and the idle count starts again at zero.
                if (monitor.idleTimeMs >= 300000L) {
                    ((PlayerCore) monitor.owner.player).idleTimeout = true;
                    monitor.idleTimeMs = 0L;
                }
                break;
            }
            case 2: {
                final LanguageAdapter languageAdapter = (LanguageAdapter) payload;
                // findViewHolderForAdapterPosition returns null while row 0 is not laid out, so
                // focus is given only when the first row exists.
                final RecyclerView.ViewHolder holder = (LanguageViewHolder) languageAdapter.recyclerView.findViewHolderForAdapterPosition(0);
                if (holder == null) {
                    break;
                }
                FocusUtils.setFocusEnabled(holder.itemView, true, true);
                break;
            }
            case 3: {
                ((StreamParser) payload).resume();
                break;
            }
            case 4: {
                final PendingCounter counter = (PendingCounter) payload;
                // The decrement and the zero checks run under the counter's lock, and a released
                // counter is left alone. Example: pending 1 becomes 0 and completes; pending 0
                // becomes -1 and fails with IllegalStateException.
                synchronized (counter.lock) {
                    if (!counter.released) {
                        final long l = counter.pending -= 1L;
                        if (l <= 0L) {
                            if (l < 0L) {
                                counter.fail(new IllegalStateException());
                                break;
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                break;
            }

            case 5: {
                final DefaultTimeBar target = (DefaultTimeBar) payload;
                target.stopScrubbing(false);
                break;
            }
            case 6: {
                final PlayerControlView target = (PlayerControlView) payload;
                target.updateProgress();
                break;
            }
            case 7: {
                final PlayerView target = (PlayerView) payload;
                target.invalidate();
                break;
            }
            case 8: {
                final HandlerThread handlerThread = (HandlerThread) payload;
                handlerThread.quit();
                break;
            }
            case 9: {
                final SessionController controller = (SessionController) payload;
                // The update is not run here but posted to the controller's handler, so it runs on
                // that handler's thread.
                final SessionUpdate runnable = new SessionUpdate(controller);
                ((HandlerWrapper) controller.handler).post(runnable);
                break;
            }
            // Any id outside 0 to 9, negative ones included, lands here, so the payload must then
            // be an EngineTask.
            default: {
                final EngineTask task = (EngineTask) payload;
                task.execute();
                break;
            }
        }
    }
}
