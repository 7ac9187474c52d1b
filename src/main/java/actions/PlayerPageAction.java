package actions;

import com.soltalix.datas.VodMovie;
import com.soltalix.db.cls.VODDBMgr;

import io.reactivex.rxjava3.functions.Action;

/** The VOD player's start-up Action (kind 18, run on io when the player is made): the movie goes into the history. */
public final class PlayerPageAction implements Action {
    public final int kind;
    public final VodMovie movie;

    public PlayerPageAction(VodMovie movie, int kind) {
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (movie != null) {
            VODDBMgr.Ins().insertHistoryMovie(movie);
        }
    }
}
