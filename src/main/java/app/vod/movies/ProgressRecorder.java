package app.vod.movies;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

/**
 * The one app job of the R8-merged PlaybackRecordTask (left out of the build; its other role is datatransport's):
 * every 5 s of playback, saves the movie into the history and the position of the playing episode and line.
 */
public final class ProgressRecorder implements t9.d_2 {
    public final VodMoviePlayerFragment fragment;
    public final long position;

    public ProgressRecorder(VodMoviePlayerFragment fragment, long position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void subscribe(t9.c emitter) {
        if (fragment.playerReady && fragment.duration > 0 && position >= 0) {
            VodMovieUrl currentUrl = fragment.currentUrl();
            fragment.saveProgress(position);
            if (currentUrl != null) {
                currentUrl.setPlayProgress(position);
                currentUrl.setPlayUrlKey((String) currentUrl.getUrlKeys().get(currentUrl.getPlayPos()));
                VODDBMgr.Ins().insertHistoryMovieUrl(currentUrl);
            }
        }
        aa.b_2 emitter2 = (aa.b_2) emitter;
        if (!emitter2.e()) {
            emitter2.d(Boolean.TRUE);
            emitter2.a();
        }
    }
}
