package app.vod.movies;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * playWithDelay's step after its timer: picks the episode to play, sets it as the player's, and emits it with its
 * saved progress. fromHistory: the last watched episode (else the first); absolute: episode urlIndex; else the
 * current one moved by urlIndex (0 = play it again, 1 = next).
 */
public final class PlayWithDelayAction implements Function<Object, ObservableSource<Object>> {
    public final VodMoviePlayerFragment page;
    public final int urlIndex;
    public final boolean fromHistory;
    public final boolean absolute;

    public PlayWithDelayAction(VodMoviePlayerFragment page, int urlIndex, boolean fromHistory, boolean absolute) {
        this.page = page;
        this.urlIndex = urlIndex;
        this.fromHistory = fromHistory;
        this.absolute = absolute;
    }

    @Override
    public ObservableSource<Object> apply(Object tick) {
        // Nothing is emitted when there are no episodes or no details, so the chain finishes
        // without playing.
        List urls = page.movieUrls;
        if (urls == null || urls.isEmpty() || page.movieDetails == null) {
            return Observable.empty();
        }
        String parent = page.movieDetails.getParent();
        VodMovieUrl history = VODDBMgr.Ins().queryHistoryMovieUrl(parent);
        int index;
        if (fromHistory) {
            index = history == null ? 0 : history.getIndex();
        } else if (absolute) {
            index = urlIndex;
        } else {
            // Relative move from the current episode; an unset (negative) index counts as 0. For
            // example, current -1 and urlIndex 1 picks episode 1, and current 4 and urlIndex 0
            // replays 4.
            index = Math.max(page.urlIndex.get(), 0) + urlIndex;
        }
        // An index out of range emits nothing and leaves page.urlIndex unchanged.
        if (index < 0 || index >= urls.size()) {
            return Observable.empty();
        }
        page.urlIndex.set(index);
        VodMovieUrl url = (VodMovieUrl) urls.get(index);
        // Saved progress is restored only when the chosen episode is the one stored in history.
        if (history != null && history.getIndex() == index) {
            url.setPlayProgress(history.getPlayProgress());
            int pos = url.getUrlKeys() == null ? -1 : url.getUrlKeys().indexOf(history.getPlayUrlKey());
            // The saved source position is applied only when resuming from history, and only if
            // that url key is still in the episode's key list.
            if (pos >= 0 && !absolute && fromHistory) {
                url.setPlayPos(pos);
            }
        }
        return Observable.just(url);
    }
}
