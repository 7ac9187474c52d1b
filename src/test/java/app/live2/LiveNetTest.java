/*
 * Tests LiveManager's network jobs against a CmsServer that serves a data directory on a free
 * local port; the port is saved as the CMS hosts preference. setUp resets the singleton manager's
 * context, CMS cache and listener lists and drops ShareAdapter's cached instance, because
 * Robolectric gives each test a new application. Most tests call a task's run() directly on the
 * test thread; the database ones go through onWorker. Assertions read the CmsObj, the recorded
 * listener calls and the server's own counters.
 */
package app.live2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.parsers.MarqueeParser;
import com.privatra.lib.utils.ShareAdapter;
import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.db.cls.LIVEDBMgr;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.live.LiveMainFragment;
import cms.CmsServer;
import core.CmsService;
import events.EventInfo;
import tasks.ChalTask;

/** The live network jobs of the first-commit code against the CMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveNetTest {
    private CmsServer server;
    private LiveManager manager;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        // a signed app: its signature keys the saved account and the registration counter
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        server = new CmsServer(new File("stubs/data/cms"));
        resetShareAdapter();
        // start(0) lets the server pick a free port and returns the address that is stored as the
        // hosts preference, so the manager reaches this server.
        ShareAdapter.Ins(ctx).setStr(CmsService.HOSTS_PREF, server.start(0));
        manager = LiveManager.getInstance();
        manager.context = ctx;
        // The manager is a singleton: a cached CmsObj or a listener left by another test would
        // carry that test's login or receive this test's callbacks.
        manager.cmsMap.clear();
        manager.dataListeners.clear();
        manager.dataListenerCount = 0;
        manager.playListeners.clear();
        manager.playListenerCount = 0;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        resetShareAdapter();
        // Releasing the databases lets the next test's application open its own.
        LIVEDBMgr.Ins().release(); // its Room databases are in this test's application
    }

    /** ShareAdapter keeps the first test application's preferences; each test has its own application */
    private static void resetShareAdapter() throws Exception {
        // Clears the private static shareAdapter, so the next Ins(ctx) builds an instance on the
        // current application's preferences.
        java.lang.reflect.Field f = ShareAdapter.class.getDeclaredField("shareAdapter");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void registersThenLogsInWithTheServersExpiryAndToken() {
        CmsObj cms = manager.getCmsObj();
        // With no saved account, this first run registers an account and then logs in with it.
        LiveManager.registerAndLogin(manager, cms);

        assertTrue(cms.isLoginOK());
        assertTrue(manager.isLoggedIn());
        assertEquals(3, cms.getExpire()); // newAccountExpireDays of the server's data
        assertFalse(TextUtils.isEmpty(cms.getToken()));
        assertTrue(server.hasAccount(cms.getUserName()));
        // The local registration counter goes from 0 to 1.
        assertEquals(1, Utils.rRegCount(ctx));

        // the saved account logs in again without a new registration
        String user = cms.getUserName();
        // Clearing the cache makes getCmsObj build a new CmsObj, which must reuse the saved name;
        // the server's registerCount stays at 1.
        manager.cmsMap.clear();
        CmsObj again = manager.getCmsObj();
        LiveManager.registerAndLogin(manager, again);
        assertTrue(again.isLoginOK());
        assertEquals(user, again.getUserName());
        assertEquals(1, server.registerCount());
    }

    @Test
    public void startupLogsInThenTellsTheHandler() throws Exception {
        List<String> msgs = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                msgs.add(msg.what + ":" + msg.arg1);
            }
        };
        // Clears the start flag and both futures, so startNetSpeed runs its start-up again and the
        // poll below can see updateFuture appear.
        manager.started = false;
        manager.retryFuture = null;
        manager.updateFuture = null;
        manager.startNetSpeed(handler);
        // Polls for up to 200 × 25 ms = 5 s for the start-up to create updateFuture.
        for (int i = 0; i < 200 && manager.updateFuture == null; i++) {
            Thread.sleep(25);
        }
        // the channel list download and the update check it starts end before the server stops
        manager.retryFuture.get();
        manager.updateFuture.get();
        // Then waits up to 100 × 50 ms = 5 s for running to clear, before idling the main looper
        // so the queued handler messages are delivered in order.
        for (int i = 0; i < 100 && manager.running; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(manager.isLoggedIn());
        // Each entry is what:arg1, and the order of the three messages is part of the assertion.
        assertEquals(List.of("10:30", "10:100", "11:0"), msgs);
    }

    @Test
    public void refusedLoginIsNotLoggedIn() {
        // The server then refuses every login. Its code 1003 ends up in the CmsObj, and its text
        // is the message returned.
        server.refuseLogins(true);
        CmsObj cms = manager.getCmsObj();
        String msg = LiveManager.registerAndLogin(manager, cms);

        assertFalse(cms.isLoginOK());
        assertEquals(1003, cms.getCode());
        assertEquals("login refused", msg);
    }

    @Test
    public void takenNameRegistersAnotherOne() {
        // The server reports the next name as taken. Registration tries another name, and only the
        // successful registration is counted, on the server and locally.
        server.takeNextNames(1);
        CmsObj cms = manager.getCmsObj();
        LiveManager.registerAndLogin(manager, cms);

        assertTrue(cms.isLoginOK());
        assertEquals(1, server.registerCount());
        assertEquals(1, Utils.rRegCount(ctx)); // the taken name (1005) does not count
    }

    @Test
    public void expiredAccountIsExpired() {
        // Saves an account that the server data holds as expired, so the login succeeds but the
        // expiry is 0.
        manager.saveUserInfo(new String[]{"3200000002", "87654321"});
        CmsObj cms = manager.getCmsObj();
        LiveManager.registerAndLogin(manager, cms);

        assertTrue(cms.isLoginOK());
        assertEquals(0, cms.getExpire());
        assertTrue(manager.isExpired());
    }

    @Test
    public void resetUserChecksWhitelistAndCode() {
        List<Integer> results = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                results.add(msg.arg1);
            }
        };
        // Three checks of id, password and code: a wrong code, a valid set, and an id the server
        // does not list. Their arg1 values arrive as -2, 0 and -3, in that order.
        runUserCheck(handler, "3200000001", "12345678", "99999999");
        runUserCheck(handler, "3200000001", "12345678", "20240601");
        runUserCheck(handler, "3299999999", "12345678", "20240601");
        // The tasks run inline but report through the handler, so the looper is idled before the
        // results are read. The third, failed check must not replace the account that the second
        // check set.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(-2, 0, -3), results);
        assertEquals("3200000001", manager.getCmsObj().getUserName());
        assertTrue(manager.isLoggedIn());
    }

    @Test
    public void payIsAnsweredUnpaidAndKeepsTheExpiry() {
        CmsObj cms = manager.getCmsObj();
        LiveManager.registerAndLogin(manager, cms);
        List<String> results = new ArrayList<>();
        manager.addDataListener(new Recorder(new ArrayList<>()) {
            @Override public void onPay(boolean ok, String params) { results.add(ok + " " + params); }
        });

        // the pay dialog's task: manager, card number, card password
        androidx.fragment.app.c payTask = new androidx.fragment.app.c(6);
        payTask.i = manager;
        payTask.j = "88880001";
        payTask.k = "123456";
        // Runs inline. The assertions expect a single onPay call of false with unpaid, and the
        // expiry still at the 3 days from the login.
        payTask.run();

        assertEquals(List.of("false unpaid"), results);
        assertEquals(3, cms.getExpire());
    }

    private void runUserCheck(Handler handler, String id, String pwd, String code) {
        // The task's fields are set directly and it runs on the calling thread; its result still
        // goes through the handler.
        UserCheckTask task = new UserCheckTask();
        task.manager = manager;
        task.handler = handler;
        task.userId = id;
        task.userToken = pwd;
        task.userSign = code;
        task.run();
    }

    @Test
    public void channelListImportThenPlayUrlsAndEpg() throws Throwable {
        // The import and the queries touch Room, so the whole check runs on a worker thread.
        onWorker(() -> {
            importThenPlayUrlsAndEpg();
            return null;
        });
    }

    /** logs in, then downloads the channel list and imports it into the live DB */
    private LIVEDBMgr importChannelList() throws Exception {
        LiveManager.registerAndLogin(manager, manager.getCmsObj());
        LIVEDBMgr db = LIVEDBMgr.Ins();
        db.createDB(ctx);
        // Kind 2 of the loader downloads the channel list and imports it into the live database.
        LiveChannelLoader loader = new LiveChannelLoader(2);
        loader.service = manager;
        loader.run();
        // Waits up to 5 s for the manager's running flag to clear after the import.
        for (int i = 0; i < 100 && manager.running; i++) {
            Thread.sleep(50);
        }
        return db;
    }

    private void importThenPlayUrlsAndEpg() throws Exception {
        LIVEDBMgr db = importChannelList();
        // The served list has 2 kinds and 3 channels.
        assertEquals(2, db.queryLiveKindNum());
        assertEquals(3, db.queryLiveChalNum());

        // the play urls are stored encrypted and come back as the server's urls
        List<String> urls = playUrls(db.queryLiveChalForName("CCTV-2").get(0));
        // the lines come in the order of the url table's (uKey, url) index, that is of the stored (encrypted) urls
        assertEquals(2, urls.size());
        assertTrue(urls.contains(server.baseUrl() + "/live/cctv2/index.m3u8"));
        assertTrue(urls.contains(server.baseUrl() + "/live/cctv2/backup.m3u8"));

        // the EPG of a channel is fetched, saved and its current programme told
        List<String[]> epgs = new ArrayList<>();
        manager.addDataListener(new Recorder(epgs));
        ChalDataTask epgTask = new ChalDataTask(0);
        epgTask.manager = manager;
        epgTask.chal = db.queryLiveChalForName("CCTV-1").get(0);
        epgTask.run();
        // The expected programme follows the UTC hour. For example, at 14:00 UTC the 12-to-19 slot
        // gives 午间新闻, and at 03:00 the before-6 slot gives 重播节目.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("GMT+0")).get(Calendar.HOUR_OF_DAY);
        String now = hour < 6 ? "重播节目" : hour < 12 ? "朝闻天下" : hour < 19 ? "午间新闻" : "新闻联播";
        assertEquals(now, epgs.get(0)[0]);
        // All four of the channel's programmes are saved.
        assertEquals(4, db.queryEpgObjsForChalName("CCTV-1").size());
    }

    /** the play urls of a channel, as ChalDataTask gives them to the play listeners */
    private List<String> playUrls(LiveChalObj chal) {
        List<String> got = new ArrayList<>();
        // The listener is never removed here; the clear of playListeners in setUp keeps it from
        // reaching another test.
        manager.addPlayListener(new player.ChalUrlListener() {
            @Override
            public void updateUrls(LiveChalObj chal, ArrayList<LiveChalUrlObj> urls) {
                for (LiveChalUrlObj u : urls) {
                    got.add(u.getUrl());
                }
            }

            @Override
            public void updateList(ArrayList list) {
            }
        });
        // Kind 1 hands the channel's lines to the play listeners, while kind 0, used above,
        // fetches the EPG.
        ChalDataTask urlTask = new ChalDataTask(1);
        urlTask.manager = manager;
        urlTask.chal = chal;
        // Runs inline, so got is already filled when run() returns.
        urlTask.run();
        return got;
    }

    /** the live list as LiveCacheTask rebuilds it, after the channel list import and one played channel */
    private LiveMainFragment rebuildAfterPlaying(String chalName) throws Exception {
        LIVEDBMgr db = importChannelList();
        LiveMainFragment played = liveState();
        played.currentKind.setColName("央视频道");
        played.currentKind.setColId("k1");
        // Records the played channel under the kind set just above; the rebuild later reads it
        // back.
        ChalTask record = new ChalTask(24);
        record.host = played;
        record.chal = db.queryLiveChalForName(chalName).get(0);
        record.run();

        // A second, fresh state, so the rebuild cannot reuse any field set on the first one.
        LiveMainFragment state = liveState();
        // Kind 0 of LiveCacheTask rebuilds the kinds, the channel list and the current channel
        // into state.
        LiveCacheTask task = new LiveCacheTask(0);
        task.controller = manager;
        task.state = state;
        task.run();
        return state;
    }

    /** the fields LiveMainFragment.onCreate makes */
    private static LiveMainFragment liveState() {
        LiveMainFragment state = new LiveMainFragment();
        // Only the fields the tasks write into are created; all other fields stay null.
        state.chalIndex = new AtomicInteger(0);
        state.currentKind = new LiveCacheKindObj();
        state.epgKind = new LiveCacheKindObj();
        return state;
    }

    /** the app reaches its databases from worker threads only (Room refuses the main thread) */
    private static <T> T onWorker(Callable<T> job) throws Throwable {
        try {
            // get() blocks until the job ends; an ExecutionException is unwrapped so that its
            // cause, such as an AssertionError, is thrown as it is.
            return Executors.newSingleThreadExecutor().submit(job).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    @Test
    public void channelOfAKindNotInTheListIsLeftOut() throws Throwable {
        // Adds, at the front of chals, a channel whose kind is not among the list's kinds. The
        // counts still come out as 2 kinds and 3 channels, so that channel was dropped.
        serveChanged("channels.json", "\"chals\": [", "\"chals\": [\n    {\"kind\": \"地方频道\", \"kid\": \"k3\", \"name\": \"北京新闻\", "
                + "\"src\": \"bj\", \"id\": \"0\", \"sort\": 1, \"urls\": [{\"sort\": 0, \"url\": \"{host}/live/bj/index.m3u8\"}]},");
        assertEquals(List.of(2, 3), onWorker(() -> {
            LIVEDBMgr db = importChannelList();
            return List.of(db.queryLiveKindNum(), db.queryLiveChalNum());
        }));
    }

    /** the stand-in again, on a copy of its data whose file name has from replaced by to */
    private void serveChanged(String name, String from, String to) throws Exception {
        server.stop();
        File data = host.StandIn.dataCopy();
        File file = new File(data, name);
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Fails at once if the text to replace is missing, so the edit cannot silently do nothing.
        assertTrue(text.contains(from));
        Files.write(file.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
        server = new CmsServer(data);
        // Unlike restartWith, this keeps ShareAdapter and the CMS cache; only the hosts preference
        // is pointed at the new port.
        ShareAdapter.Ins(ctx).setStr(CmsService.HOSTS_PREF, server.start(0));
    }

    @Test
    public void liveListRebuildRestoresTheLastPlayedChannel() throws Throwable {
        LiveMainFragment state = onWorker(() -> rebuildAfterPlaying("CCTV-2"));

        // The played channel comes back with its kind, and chalIndex 1 points to it as the second
        // channel of that kind.
        assertEquals("CCTV-2", state.currentChal.getName());
        assertEquals("央视频道", state.mainKindSelected.getColName());
        assertEquals(1, state.chalIndex.get());
    }

    @Test
    public void expiredAccountGetsTheFreeListFirstAndNotTheLastChannel() throws Throwable {
        // The same expired account as in expiredAccountIsExpired.
        manager.saveUserInfo(new String[]{"3200000002", "87654321"});
        LiveMainFragment state = onWorker(() -> rebuildAfterPlaying("CCTV-2"));

        String free = ctx.getString(zzl.hotvip.tv.R.string.free_chal);
        // favourites, then the free kind, then all channels and the kinds of the channel list
        assertEquals(free, state.chalList.get(1).getColName());
        assertEquals(free, state.mainKindSelected.getColName());
        assertEquals("试看-CCTV-1", state.currentChal.getName());
        // The expired login also brings two server addresses, and the first one is on port 9600.
        assertEquals(2, manager.getCmsObj().getIps().size());
        assertEquals(9600, manager.getCmsObj().getIps().get(0).getPort());
        // the free channel plays the server's url
        assertEquals(List.of(server.baseUrl() + "/live/free1/index.m3u8"), onWorker(() -> playUrls(state.currentChal)));
    }

    @Test
    public void marqueeIsFetchedAndToldToTheListeners() throws Exception {
        MarqueeParser marquee = fetchMarquee();
        assertEquals("欢迎使用 HOTVIP TV", marquee.description);
        assertEquals(60000L, marquee.duration);
        assertEquals(0xFFFFFFFF, marquee.color);
    }

    @Test
    public void marqueeWithANullSpeedIsStillTold() throws Exception {
        // A null speed must not keep the marquee from reaching the listeners.
        serveChanged("marquee.json", "\"speed\": \"2\"", "\"speed\": null");
        assertEquals("欢迎使用 HOTVIP TV", fetchMarquee().description);
    }

    /** the first marquee that MarqueeLoader tells the listeners */
    private MarqueeParser fetchMarquee() throws Exception {
        Recorder recorder = new Recorder(new ArrayList<>());
        manager.addDataListener(recorder);
        MarqueeLoader loader = new MarqueeLoader();
        loader.manager = manager;
        // The loader keeps running, so it gets its own thread. The test polls up to 5 s for the
        // first marquee, then clears running and interrupts the thread to stop it.
        Thread thread = new Thread(loader);
        thread.start();
        for (int i = 0; i < 100 && recorder.marquees.isEmpty(); i++) {
            Thread.sleep(50);
        }
        loader.running = false;
        thread.interrupt();
        return recorder.marquees.get(0);
    }

    @Test
    public void updateIsToldOnlyForANewerVersion() throws Exception {
        Recorder recorder = new Recorder(new ArrayList<>());
        manager.addDataListener(recorder);
        LiveChannelLoader check = new LiveChannelLoader(4);
        check.service = manager;
        check.run();
        // No event is told while the served version equals the app's own.
        assertTrue(recorder.events.isEmpty()); // the stand-in's version is the app's own

        // The restart serves verCode 7, so the check reports an event with that version and a URL
        // under /upload/apk/.
        restartWith("update.json", "{\"verCode\": \"7\", \"fileName\": \"update.apk\"}");
        check = new LiveChannelLoader(4);
        check.service = manager;
        check.run();
        assertEquals(7, recorder.events.get(0).minVersion);
        assertEquals(server.baseUrl() + "/upload/apk/update.apk", recorder.events.get(0).url);
    }

    @Test
    public void downloadedApkIsKeptOnlyWithTheToldSizeAndMd5() throws Exception {
        restartWith("update.json", "{\"verCode\": \"7\", \"fileName\": \"update.apk\"}");
        model.EventInfo info = LiveManager.fetchUpdateInfo(manager, ctx, manager.getCmsObj());

        // The downloaded file must match the served file's length.
        String[] apk = LiveManager.downloadApk(manager, ctx, info);
        assertEquals(new File("stubs/data/cms/update.apk").length(), new File(apk[0]).length());

        String md5 = info.md5;
        // A changed md5 makes downloadApk return null, and so does a size one byte off. Each field
        // is restored before the next change, so only one check fails at a time.
        info.md5 = "00000000000000000000000000000000";
        assertEquals(null, LiveManager.downloadApk(manager, ctx, info));
        info.md5 = md5;
        info.fileSize++;
        assertEquals(null, LiveManager.downloadApk(manager, ctx, info));
    }

    /** the stand-in again, on a copy of its data with one file changed */
    private void restartWith(String name, String text) throws Exception {
        File data = host.StandIn.dataCopy();
        Files.write(new File(data, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = new CmsServer(data);
        // Also resets ShareAdapter and the CMS cache, so the new host and data are read fresh.
        resetShareAdapter();
        ShareAdapter.Ins(ctx).setStr(CmsService.HOSTS_PREF, server.start(0));
        manager.cmsMap.clear();
    }

    /** records the current/next programme names, the marquees and the update events */
    private static class Recorder implements listener.ChannelActListener {
        private final List<String[]> epgs;
        final List<MarqueeParser> marquees = new ArrayList<>();
        final List<EventInfo> events = new ArrayList<>();

        Recorder(List<String[]> epgs) {
            this.epgs = epgs;
        }

        @Override public void onEpgNames(String... names) { epgs.add(names); }
        @Override public void onMarquee(MarqueeParser marquee) { marquees.add(marquee); }
        @Override public void onRefresh() { }
        @Override public void onChannelUpdate() { }
        @Override public void onNotice(String content) { }
        @Override public void onMessage(String content) { }
        @Override public void onChalChanged(LiveChalObj chal) { }
        @Override public void onEvent(EventInfo info) { events.add(info); }
        @Override public void onFile(File file) { }
        @Override public void onPay(boolean ok, String params) { }
        @Override public void onLogin(String user, boolean ok) { }
        @Override public void onForceTv() { }
        @Override public void onToken() { }
        @Override public void onLoginUpdate(boolean ok, boolean update) { }
    }
}
