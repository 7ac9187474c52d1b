/*
 * Places pages of movies for KindListFragment. apply gives a page its start position in the flat
 * list and saves it; accept with mode 0 merges a page into the movie adapter and sets selection
 * and focus, while any other mode handles a load error. With a null fragment apply returns the
 * page unsaved and accept leaves the UI alone.
 */
package app.vod.movies;

import android.view.View;
import android.view.ViewGroup;

import com.soltalix.datas.VodMoviePage;
import com.soltalix.db.cls.VODDBMgr;

import java.util.List;
import java.util.Objects;

import app.live2.EmptyResult;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class PageLoadHandler implements Consumer, Function {
    public final int mode;
    public KindListFragment fragment;

    public PageLoadHandler(final int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(final Object obj) {
        switch (mode) {
            case 0: {
                final VodMoviePage page = (VodMoviePage) obj;
                Objects.toString(this.fragment == null ? null : this.fragment.paramsHelper);
                final KindListFragment fragment = this.fragment;
                if (fragment != null) {
                    final int mMode2 = this.fragment.paramsHelper.mode;
                    final int startCount = page.getMovieCount();
                    final int lastCount = this.fragment.movieAdapter.getItemCount();
                    if (this.fragment.leftRecycler.getAdapter() == null) {
                        this.fragment.leftRecycler.setAdapter(this.fragment.movieAdapter);
                    }
                    // A page with the special web page index is added with -1 instead of its UI
                    // start position.
                    this.fragment.movieAdapter.addMovies(page.isSpecWebPageIndex() ? -1 : page.getUiStartPos(), page.getMovies());
                    if (startCount > 0) {
                        if (this.fragment.leftRecycler.isInTouchMode() && page.isSpecWebPageIndex()) {
                            KindListFragment.selectMovie(this.fragment, this.fragment.movieAdapter.getMovie(0));
                        }

                        // When the adapter was empty before or the page has the special index, the
                        // first movie is chosen: if the left root lets descendants take focus,
                        // only the adapter selection moves and content is cleared in params mode
                        // 1; otherwise content is cleared and movie 0 is shown.
                        if (lastCount <= 0 || page.isSpecWebPageIndex()) {
                            if (this.fragment.leftRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                                this.fragment.movieAdapter.selectPosition(0);
                                if (mMode2 == 1) {
                                    this.fragment.clearContent();
                                    this.fragment.emptyView.setVisibility(View.GONE);
                                }
                            } else {
                                this.fragment.clearContent();
                                this.fragment.emptyView.setVisibility(View.GONE);
                                KindListFragment.selectMovie(this.fragment, this.fragment.movieAdapter.getMovie(0));
                            }
                        } else if (this.fragment.leftRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS && page.getUiStartPos() == 0) {
                            // Otherwise, with a focusable left root and a page inserted at
                            // position 0, the list scrolls back up by 100 pixels.
                            this.fragment.leftRecycler.scrollBy(0, -100);
                        }
                    }
                    // Loading ends for every page, even one with no movies.
                    KindListFragment.setLoading(this.fragment, false);
                    this.fragment.loadingFlag.set(false);
                    return;
                }
                break;
            }
            default: {

                final Throwable throwable = (Throwable) obj;
                final KindListFragment fragment = this.fragment;
                if (fragment != null) {
                    // Only EmptyResult clears the selection, loading and empty view; key code 21
                    // is DPAD_LEFT, passed to the item listener with position -1. Every error
                    // resets loadingFlag.
                    if (throwable instanceof EmptyResult) {
                        KindListFragment.selectMovie(this.fragment, null);
                        KindListFragment.setLoading(this.fragment, false);
                        this.fragment.emptyView.setVisibility(View.GONE);
                        if (this.fragment.leftRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS && this.fragment.itemListener != null) {
                            this.fragment.itemListener.onItemKeyCode(null, 21, null, -1);
                        }
                    }
                    this.fragment.loadingFlag.set(false);
                }
                break;
            }

        }
    }


    @Override
    public final Object apply(final Object obj) {
        final VodMoviePage page = (VodMoviePage) obj;
        if (fragment == null) {
            return page;
        }

        final VODDBMgr Ins = VODDBMgr.Ins();
        // The special index resets the stored pages: the table is cleared and this page alone is
        // saved, starting at 0.
        if (page.isSpecWebPageIndex()) {
            Ins.clearVodMoviePageDatas();
            page.setUiStartPos(0);
            Ins.insertVodMoviePage(page);
            return page;
        }

        // A null result from the query counts as no stored neighbours.
        final List<VodMoviePage> pages = Ins.queryVodMoviePagesForInsertPos(page.getParent(), page.getId());
        final int pageListSize = pages == null ? 0 : pages.size();
        Objects.toString(pages);
        if (pageListSize > 0) {
            final VodMoviePage firstPage = pages.get(0);
            int firstIndex = 0;
            int startPos = 0;
            // A lower first id puts the new page right after that page and shifts the rest behind
            // it; otherwise it starts at 0 and every fetched page shifts. Example: id 2 at 0 with
            // 20 items, new id 3 with 20, then id 4: the new page starts at 20 and id 4 moves to
            // 40.
            if (firstPage.getId() < page.getId()) {
                firstIndex = 1;
                startPos = firstPage.getUiStartPos() + firstPage.getItemCount();
            } else {
                startPos = 0;
            }

            page.getId();
            page.setUiStartPos(startPos);
            int nextPos = startPos + page.getItemCount();
            for (; firstIndex < pageListSize; firstIndex++) {
                final VodMoviePage oldPage = pages.get(firstIndex);

                oldPage.getId();
                oldPage.setUiStartPos(nextPos);
                nextPos += oldPage.getItemCount();
            }
            // Adding the new page lets all shifted positions and the new one be saved in one
            // insert.
            pages.add(page);
            Ins.insertVodMoviePages(pages);
            return page;
        }

        // With no stored neighbours the page goes at the adapter's current item count.
        page.setUiStartPos(fragment.movieAdapter.getItemCount());
        Ins.insertVodMoviePage(page);
        return page;
    }


}
