package callbacks;

import com.soltalix.db.cls.VODDBMgr;

import io.reactivex.rxjava3.functions.Action;

/** kind 2, the favourites/history menu's "empty all": empties the favourites (fav) or the history. */
public final class SwitchAction implements Action {
    public final int kind;
    public final boolean fav;

    public SwitchAction(int kind, boolean fav) {
        this.kind = kind;
        this.fav = fav;
    }

    @Override
    public void run() {
        if (fav)
            VODDBMgr.Ins().emptyFavMovies();
        else
            VODDBMgr.Ins().emptyHistoryMovies();
    }
}
