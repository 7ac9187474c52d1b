/*
 * Holds four steps of the movies page, picked by kind and reached through the RxJava interface
 * each step needs: run for kinds 1 and 2, subscribe for 3, accept for 4. Kind 3 reads the
 * category's kinds from the DB and, whenever it emits, emits a non-empty list. Kind 4 puts that
 * list into the left list, then loads the first kind's sub-kinds, sets up the grid and requests
 * the first page.
 */
package app.vod.movies;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soltalix.datas.VodKind;
import com.soltalix.db.cls.VODDBMgr;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The movies page's steps: 1 a load ended (loading off), 2 the page is gone (its cached movies and pages leave the DB),
 * 3 the category's kinds from the DB (io), 4 the kinds into the left list, the grid's layout, the first page.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MoviesPageTask implements Action, ObservableOnSubscribe, Consumer {
    /** movies a grid row holds */
    public static final int COLUMNS = 5;

    public final MoviesPageFragment page;
    public final int kind;

    public MoviesPageTask(MoviesPageFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing here.
        switch (kind) {
            case 1:
                page.loading.set(false);
                break;
            case 2:
                // With no parent key, nothing is deleted.
                String parent = page.paramsHelper == null ? null : page.paramsHelper.parent;
                if (!TextUtils.isEmpty(parent)) {
                    VODDBMgr.Ins().delMovies(parent);
                    VODDBMgr.Ins().clearVodMoviePageDatas(parent);
                }
                break;
        }
    }

    /** kind 3: the category's kinds (the category itself when the DB holds none) */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        VodKind category = page.category;
        List<VodKind> kinds = VODDBMgr.Ins().queryKinds(category.getName());
        // A null or empty DB answer is replaced by one kind copied from the category, so
        // kinds.get(0) in accept always finds an item.
        if (kinds == null || kinds.isEmpty()) {
            kinds = new ArrayList<>(1);
            VodKind kind = new VodKind();
            kind.setName(category.getName());
            kind.setTranName(category.getTranName());
            kind.setParent(category.getParent());
            // The url falls back to the name: a category named X with no url gets a kind whose url
            // is X.
            kind.setUrl(TextUtils.isEmpty(category.getUrl()) ? category.getName() : category.getUrl());
            kind.setUrlParams(category.getUrlParams());
            kind.setWebType(category.getWebType());
            kind.setViewType(category.getViewType());
            kinds.add(kind);
        }
        // Nothing is emitted once the subscriber has gone.
        if (!emitter.isDisposed()) {
            emitter.onNext(kinds);
            emitter.onComplete();
        }
    }

    /** kind 4: left list, right list (the first kind's own kinds), grid, first page */
    @Override
    public void accept(Object value) {
        List<VodKind> kinds = (List<VodKind>) value;
        // When the left adapter is null, the step stops before touching any list or the grid.
        if (page.leftAdapter == null)
            return;
        page.leftAdapter.items = kinds;
        // Both the focus position and the picked position restart at the first kind.
        page.leftAdapter.position = 0;
        page.leftAdapter.selectedPosition = 0;
        page.leftAdapter.notifyDataSetChanged();
        page.leftAdapter.markKind(0);
        // The right list gets the first kind's own kinds from the DB off the main thread. A failed
        // query leaves the right list as it was.
        page.countDisposable = io.reactivex.rxjava3.core.Observable.fromCallable(() -> VODDBMgr.Ins().queryKinds(kinds.get(0).getName()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rightKinds -> {
                    if (page.rightAdapter != null) {
                        page.rightAdapter.items = rightKinds;
                        page.rightAdapter.notifyDataSetChanged();
                    }
                }, error -> {
                });
        // The grid manager is made once and reused on later loads.
        if (page.gridLayoutManager == null) {
            page.gridLayoutManager = new GridLayoutManager(page.e(), COLUMNS);
            page.centerList.setLayoutManager(page.gridLayoutManager);
        }
        if (page.movieSearcher != null)
            page.movieSearcher.columns = COLUMNS;
        // Requests page 1 of the grid.
        page.loadPage(true, true, false, 1);
    }
}
