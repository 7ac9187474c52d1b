/*
 * Tests LIVEDBMgr over real Room databases under Robolectric. Each test opens the databases in
 * open and releases them in close, and every database call goes through bg onto one worker thread.
 * The tests cover downloaded kinds and channels read after useNew, favourites paged eight at a
 * time, and info objects kept one per name and served as an RxJava Single. They also cover the
 * refusal of a database whose tables were altered once Room's identity table was dropped. The kind
 * and chals helpers build rows whose ids, names, vod ids and list positions line up.
 */
package com.soltalix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.rxjava3.EmptyResultSetException;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.utils.AppMain;

import io.reactivex.rxjava3.core.Single;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The live database as the app drives it: LIVEDBMgr over the Room-loaded LiveDB_Impl files. */
@RunWith(RobolectricTestRunner.class)
public class LiveDBMgrTest {
    /**
     * A single thread runs the calls in submission order, so createDB, the queries and release all
     * happen on the same thread and never overlap.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context ctx;

    @Before
    public void open() throws Exception {
        ctx = AppMain.ctx();
        bg(() -> { LIVEDBMgr.Ins().createDB(ctx); return null; });
    }

    @After
    public void close() throws Exception {
        bg(() -> { LIVEDBMgr.Ins().release(); return null; });
        worker.shutdown();
    }

    /** Room refuses work on the main thread; the app's callers run these calls in the background. */
    private <T> T bg(Callable<T> call) throws Exception {
        // Unwrapping the ExecutionException lets tests catch the original type, such as
        // EmptyResultSetException or IllegalStateException.
        try {
            return worker.submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private static LiveKindObj kind(String id, String name, int sort) {
        LiveKindObj k = new LiveKindObj();
        k.setColId(id);
        k.setColName(name);
        k.setSort(sort);
        return k;
    }

    /**
     * Rows are named colName plus index, with vod id "v" plus index and the index as list
     * position; chals(sport, 3) gives Sport0/v0/0, Sport1/v1/1 and Sport2/v2/2.
     */
    private static List<LiveChalObj> chals(LiveKindObj k, int count) {
        List<LiveChalObj> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LiveChalObj c = new LiveChalObj();
            c.setName(k.getColName() + i);
            c.setVodId("v" + i);
            c.setColId(k.getColId());
            c.setColName(k.getColName());
            c.setListPos(i);
            list.add(c);
        }
        return list;
    }

    @Test
    public void downloadedKindsAndChannelsAreReadByKindAndPositionAfterUseNew() throws Exception {
        LIVEDBMgr db = LIVEDBMgr.Ins();
        LiveKindObj news = kind("2", "News", 2);
        LiveKindObj sport = kind("1", "Sport", 1);
        bg(() -> {
            db.insertSerLiveChals(chals(news, 10), 10);
            db.insertSerLiveChals(chals(sport, 3), 3);
            news.setChalNum(db.querySerLiveChalNum("2", "News"));
            List<LiveKindObj> kinds = new ArrayList<>(List.of(news, sport));
            db.insertLiveKinds(kinds);
            db.useNew(ctx);
            return null;
        });

        List<LiveKindObj> kinds = bg(db::queryLiveKinds);
        assertEquals(2, kinds.size());
        // Kinds come back ordered by sort: Sport (1) before News (2).
        assertEquals("Sport", kinds.get(0).getColName());
        assertEquals(10, kinds.get(1).getChalNum());
        // A probe with no id and sort 0 still finds News at index 1, so LiveKindObj equality is
        // expected to ignore id and sort.
        assertEquals(1, kinds.indexOf(kind(null, "News", 0)));
        // 13 is the 10 News channels plus the 3 Sport channels.
        assertEquals(13, (int) bg(db::queryLiveChalNum));
        // Page 0 holds 8 of News' 10 channels and page 1 holds the remaining 2, so channels are
        // paged eight at a time.
        assertEquals(8, bg(() -> db.queryLiveChalsForCol("2", "News", 0)).size());
        assertEquals(2, bg(() -> db.queryLiveChalsForCol("2", "News", 1)).size());
        // the callers pass (colName, colId, listPos)
        assertEquals("News7", bg(() -> db.queryLiveChal("News", "2", 7)).getName());
        // The lookup goes by channel name Sport1, kind name Sport and vod id v1.
        assertEquals("v1", bg(() -> db.queryLiveChal("Sport1", "Sport", "v1")).getVodId());

        // released files open again with their rows
        bg(() -> { db.release(); LIVEDBMgr.Ins().createDB(ctx); return null; });
        // After the release and createDB, the same 13 channels are read from the files again.
        assertEquals(13, (int) bg(LIVEDBMgr.Ins()::queryLiveChalNum));
    }

    @Test
    public void favouritesArePagedEightAtATimeAndCleared() throws Exception {
        LIVEDBMgr db = LIVEDBMgr.Ins();
        bg(() -> { db.insertLiveFavList(chals(kind("-1", "Fav", 0), 9)); return null; });
        // Nine favourites fill page 0 with eight rows, and page 1 starts with the ninth, Fav8.
        assertEquals(8, bg(() -> db.queryLiveFavList(0)).size());
        assertEquals("Fav8", bg(() -> db.queryLiveFavList(1)).get(0).getName());
        assertEquals("Fav3", bg(() -> db.queryLiveFavChal("Fav3", "v3")).getName());
        // Both the name and the vod id must match; Fav3 with v4 finds nothing.
        assertNull(bg(() -> db.queryLiveFavChal("Fav3", "v4")));
        bg(() -> { db.clearLiveFavList(); return null; });
        assertTrue(bg(db::queryLiveFavList).isEmpty());
    }

    @Test
    public void infoObjectsAreKeptOnePerNameAndServedAsSingle() throws Exception {
        LIVEDBMgr db = LIVEDBMgr.Ins();
        LiveInfoObject first = new LiveInfoObject();
        first.setName("showtime");
        first.setInfo("false");
        LiveInfoObject second = new LiveInfoObject();
        second.setName("showtime");
        second.setInfo("true");
        // Both objects share the name "showtime", so the second insert replaces the first and the
        // read returns "true".
        bg(() -> { db.insertInfoObject(first); db.insertInfoObject(second); return null; });

        Single found = db.queryInfoObjectForNameRx("showtime");
        // blockingGet runs on the worker, because subscribing is what runs the query.
        assertEquals("true", ((LiveInfoObject) bg(found::blockingGet)).getInfo());
        try {
            // A missing name ends the Single with EmptyResultSetException, which bg rethrows
            // unwrapped.
            bg(db.queryInfoObjectForNameRx("none")::blockingGet);
            fail("no row must end the Single with an error");
        } catch (EmptyResultSetException expected) {
        }
    }

    @Test
    public void aDatabaseWhoseSchemaDoesNotMatchIsRefused() throws Exception {
        LIVEDBMgr db = LIVEDBMgr.Ins();
        // The query makes sure the R_OTH file exists, and the release closes it so raw SQLite can
        // edit it.
        bg(() -> { db.queryInfoObjectForName("x"); db.release(); return null; });
        // without Room's identity row the schema itself is validated on open
        String path = ctx.getDatabasePath("R_OTH").getPath();
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // Without room_master_table, Room checks the tables themselves on the next open; with the
        // tables unchanged, a missing name just gives null.
        raw.execSQL("DROP TABLE room_master_table");
        raw.close();
        bg(() -> { LIVEDBMgr.Ins().createDB(ctx); return null; });
        assertNull(bg(() -> LIVEDBMgr.Ins().queryInfoObjectForName("x")));

        bg(() -> { LIVEDBMgr.Ins().release(); return null; });
        raw = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("DROP TABLE room_master_table");
        raw.execSQL("ALTER TABLE live_infos ADD COLUMN extra TEXT");
        raw.close();
        // createDB sits outside the try, so the mismatch is expected to surface on the first
        // query, with a message naming live_infos.
        bg(() -> { LIVEDBMgr.Ins().createDB(ctx); return null; });
        try {
            bg(() -> LIVEDBMgr.Ins().queryInfoObjectForName("x"));
            fail("a live_infos table with another column must be refused");
        } catch (IllegalStateException expected) {
            assertNotNull(expected.getMessage());
            assertTrue(expected.getMessage(), expected.getMessage().contains("live_infos"));
        }
    }
}
