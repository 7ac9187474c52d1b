package paging;

import app.vod.movies.MoviesPageFragment;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The movies page's paging start (kind 3): the web page asked for is in range of the known pages; it emits once
 * (false: not the first page) so the page's load step fetches it (MovieFetchSource reads a page it has cached from the DB).
 */
public final class PageLoader implements ObservableOnSubscribe<Boolean> {
    public final int webPageIndex;
    public final int kind;
    public final MoviesPageFragment page;

    public PageLoader(int webPageIndex, int kind, MoviesPageFragment page) {
        this.webPageIndex = webPageIndex;
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        if (emitter.isDisposed())
            return;
        if (page.paramsHelper != null && webPageIndex >= 1 && webPageIndex <= page.paramsHelper.maxWebPage)
            emitter.onNext(Boolean.FALSE);
        emitter.onComplete();
    }
}
