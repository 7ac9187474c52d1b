/*
 * Turns a fetched movie page into paging numbers and grid content for the movies page. apply runs
 * as a map step: it copies the helper's web page count and total count into its paging fields,
 * records the fetched page's id as the current web page, and passes the page on unchanged. accept
 * handles kind 1 by clearing the grid and showing page 0 of 0 for an EmptyResult; any other kind
 * appends the page's movies and picks the cell to select. While vodPage is null, apply changes
 * nothing and accept returns at once.
 */
package app.vod.movies;

import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMoviePage;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import java.util.List;

import app.live2.EmptyResult;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import zzl.hotvip.tv.R;

/**
 * The movies page's results: 2 (map) a fetched page's numbers into the page's params (pages, movies in all);
 * 0 (onNext) the page's movies into the grid and the title; 1 (onError) no movies: an empty grid.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PageResultHandler implements Function, Consumer {
    public final int kind;
    public MoviesPageFragment vodPage;

    public PageResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        VodMoviePage moviePage = (VodMoviePage) value;
        MoviesPageFragment page = vodPage;
        if (page != null && page.paramsHelper != null) {
            VodMovieParamsHelper params = page.paramsHelper;
            params.maxWebPage = params.webPageCount;
            params.totalPages = params.webPageCount;
            params.totalMovies = params.totalCount;
            // The page id is a long and is narrowed to int here.
            params.webPageIndex = (int) moviePage.getId();
        }
        return moviePage;
    }

    @Override
    public void accept(Object value) {
        MoviesPageFragment page = vodPage;
        if (page == null || page.centerAdapter == null)
            return;
        if (kind == 1) {
            if (value instanceof EmptyResult) {
                page.centerAdapter.clear();
                page.pageText.setText(page.getString(R.string.movies_page_page_fmt, 0, 0));
            }
            return;
        }
        VodMoviePage moviePage = (VodMoviePage) value;
        List<VodMovie> movies = moviePage.getMovies();
        VodMovie shown = page.centerAdapter.getMovie(page.centerAdapter.position);
        // back is true when the shown movie came from a later web page than the fetched one; for
        // example, shown from page 3 and fetched page 2 selects the last cell instead of cell 0.
        boolean back = shown != null && shown.getWebPageIndex() > moviePage.getId();
        page.centerAdapter.addMovies(-1, movies);
        int select = back ? page.centerAdapter.getItemCount() - 1 : 0;
        page.centerAdapter.selectedPosition = select;
        // The selection moves on screen only while the grid container lets its children take
        // focus; otherwise only selectedPosition is recorded.
        if (page.centerRoot.getDescendantFocusability() == android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS)
            page.centerAdapter.selectPosition(select);
        MoviesPageFragment.updatePageTitle(page, page.centerAdapter.getMovie(select));
    }
}
