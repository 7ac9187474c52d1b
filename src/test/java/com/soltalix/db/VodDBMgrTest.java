/*
 * Tests VODDBMgr over real Room databases under Robolectric, with every call run on one worker
 * thread through bg between init and release. The tests cover catalogue movies stored and read per
 * kind and web page, favourites and history kept one row per movie, and play progress kept only
 * for the last episode of a movie. The movie and episode helpers both use the url /play/1 for
 * movie number 1, which ties them together.
 */
package com.soltalix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.utils.AppMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The VOD database as the app drives it: VODDBMgr over the Room-loaded VodDB_Impl files. */
@RunWith(RobolectricTestRunner.class)
public class VodDBMgrTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void open() throws Exception {
        bg(() -> { VODDBMgr.Ins().init(AppMain.ctx()); return null; });
    }

    @After
    public void close() throws Exception {
        bg(() -> { VODDBMgr.Ins().release(); return null; });
        worker.shutdown();
    }

    /** Room refuses work on the main thread; the app's callers run these calls in the background. */
    private <T> T bg(Callable<T> call) throws Exception {
        // Nothing is unwrapped here, so a failing call surfaces as ExecutionException.
        return worker.submit(call).get();
    }

    /**
     * The url "/play/" plus the number keys the movie; movie("kindA", 1, 3) gives title movie3,
     * url /play/3 and web page 1.
     */
    private static VodMovie movie(String kind, int page, int number) {
        VodMovie m = new VodMovie();
        m.setParent(kind);
        m.setTitle("movie" + number);
        m.setUrl("/play/" + number);
        m.setWebPageIndex(page);
        m.setNumber(number);
        return m;
    }

    @Test
    public void moviesAreReadBackByKindAndPage() throws Exception {
        VODDBMgr db = VODDBMgr.Ins();
        List<VodMovie> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // i / 2 spreads the five movies over pages 0, 0, 1, 1, 2, so page 1 holds movie2 and
            // movie3.
            list.add(movie("kindA", i / 2, i));
        }
        list.add(movie("kindB", 0, 9));
        bg(() -> { db.insertMovies(list); return null; });
        assertEquals(Arrays.asList("movie2", "movie3"), titles(bg(() -> db.queryMoviesFromWebPage("kindA", 1))));
        assertEquals("movie3", bg(() -> db.queryMovieForGe("kindA", 3)).getTitle());
        // Only kindA's rows go; kindB's single movie remains.
        bg(() -> { db.delMovies("kindA"); return null; });
        assertEquals(0, bg(() -> db.queryMoviesFromWebPage("kindA", 1)).size());
        assertEquals(1, bg(() -> db.queryMoviesFromWebPage("kindB", 0)).size());
    }

    @Test
    public void favouriteAndHistoryToggleAndKeepOneRowPerMovie() throws Exception {
        VODDBMgr db = VODDBMgr.Ins();
        VodMovie m = movie("kindA", 0, 1);
        // Inserting with false adds nothing, while two inserts with true still leave one row.
        bg(() -> { db.insertFavMovie(m, false); return null; });
        assertEquals(0, (int) bg(db::countFavMovies));
        bg(() -> { db.insertFavMovie(m, true); db.insertFavMovie(m, true); return null; });
        assertEquals(1, (int) bg(db::countFavMovies));
        bg(() -> { db.delFavMovie(m); return null; });
        assertNull(bg(() -> db.queryFavMovie(m)));

        VodMovie other = movie("kindA", 0, 2);
        m.setRemarks("ep 1");
        bg(() -> { db.insertHistoryMovie(m); db.insertHistoryMovie(other); return null; });
        // The short pause separates the later insert of m from the earlier inserts.
        Thread.sleep(5);
        m.setRemarks("ep 2");
        bg(() -> { db.insertHistoryMovie(m); return null; });
        List<VodMovie> history = bg(() -> db.queryHistoryMovies(10, 0, false));
        // Re-inserting m updates its single row with remarks "ep 2" and puts it before other.
        assertEquals(Arrays.asList("movie1", "movie2"), titles(history));
        assertEquals("ep 2", history.get(0).getRemarks());
        bg(() -> { db.delHistoryMovie(m); return null; });
        assertEquals(1, (int) bg(db::countHistoryMovies));
    }

    @Test
    public void playProgressIsKeptForTheLastEpisodeOnly() throws Exception {
        VODDBMgr db = VODDBMgr.Ins();
        bg(() -> { db.insertHistoryMovieUrl(episode(3, 2, 61000L)); return null; });
        bg(() -> { db.insertHistoryMovieUrl(episode(4, 1, 5000L)); return null; });
        // After episodes 3 and 4 of /play/1, only episode 4 is kept, with its line position 1,
        // progress 5000 and both URLs.
        VodMovieUrl last = bg(() -> db.queryHistoryMovieUrl("/play/1"));
        assertEquals(4, last.getIndex());
        assertEquals(1, last.getPlayPos());
        assertEquals(5000L, last.getPlayProgress());
        assertEquals(Arrays.asList("http://localhost/a.m3u8", "http://localhost/b.m3u8"), last.getUrls());
        // Episode 3's progress was not kept, so asking for it gives null.
        assertNull(bg(() -> db.queryHistoryMovieUrl("/play/1", episode(3, 0, 0))));
    }

    /**
     * The parent /play/1 matches the url of movie number 1.
     */
    private static VodMovieUrl episode(int index, int playPos, long progress) {
        VodMovieUrl u = new VodMovieUrl();
        u.setParent("/play/1");
        u.setIndex(index);
        u.setPlayPos(playPos);
        u.setPlayProgress(progress);
        u.setUrls(Arrays.asList("http://localhost/a.m3u8", "http://localhost/b.m3u8"));
        u.setUrlKeys(Arrays.asList("k1", "k2"));
        u.setUrlNames(Arrays.asList("line 1", "line 2"));
        return u;
    }

    private static List<String> titles(List<VodMovie> movies) {
        List<String> titles = new ArrayList<>();
        for (VodMovie m : movies) {
            titles.add(m.getTitle());
        }
        return titles;
    }
}
