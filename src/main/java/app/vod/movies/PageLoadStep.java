package app.vod.movies;

import com.soltalix.datas.VodKind;

import app.movies.MovieFetchSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The movies page's load steps: 0 (main thread, after paging.PageLoader) the page asked for is the one to fetch;
 * 1 (flatMap) the movies of the left kind and the year/filter kind, from the first page or the one asked for.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PageLoadStep implements Function {
    public final MoviesPageFragment page;
    public final int webPageIndex;
    public final boolean update;
    public final int mode;

    public PageLoadStep(MoviesPageFragment page, int webPageIndex, boolean update, int mode) {
        this.page = page;
        this.webPageIndex = webPageIndex;
        this.update = update;
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        if (mode == 0) {
            page.pendingPage.set(webPageIndex);
            return Boolean.FALSE;
        }
        boolean page1 = Boolean.TRUE.equals(value);
        VodKind left = page.leftAdapter == null ? null : page.leftAdapter.getKind(page.leftAdapter.position);
        if (left == null || page.movieSearcher == null)
            return Observable.empty();
        VodKind[] kinds = {left, page.currentKind()};
        return Observable.create(new MovieFetchSource(page.movieSearcher, page.paramsHelper, kinds, page1 ? 1 : webPageIndex, page.e(), update));
    }
}
