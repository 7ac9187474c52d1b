/*
 * Drives the whole app under Robolectric at a 1920x1080 landscape size against a local StandIn
 * server. Each test launches the app through AppDriver, answers the age gate, opens the live page
 * from the home page and sends remote-control keys. It then asserts on visible texts, focus, the
 * texts the channel rows drew, and LiveManager.instance.lastUrl, the URL the play task last chose.
 * Each test gets its own server and driver.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltalix.MainActivity;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.views.MTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import app.live2.LiveManager;
import home.HomePageExFragment;
import host.AppDriver;
import host.StandIn;

/** The live page as the user opens it: home tile "直播" → the last/first channel plays; UP goes to the next one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class LivePageTest {
    /**
     * Not final: twoDigitNumberPlaysThatChannel closes it and starts another on edited data, and
     * tearDown closes whichever one is current.
     */
    private StandIn cms;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        cms = StandIn.start();
        // LiveManager.instance is shared by every test in the JVM; without this reset, a URL left
        // by an earlier test would satisfy the URL waits at once.
        LiveManager.instance.lastUrl = null;
    }

    @After
    public void tearDown() {
        app.stop();
        cms.close();
    }

    @Test
    public void liveTileOpensTheFirstChannelAndUpPlaysTheNext() throws Exception {
        openLivePage();
        assertEquals(LiveMainFragment.class.getName(), app.page());
        // Waits up to 15 s for the play task to pick a line of the first channel; String.valueOf
        // turns a still-null lastUrl into "null", so contains stays false instead of throwing.
        assertTrue(app.waitFor(() -> String.valueOf(LiveManager.instance.lastUrl).contains("/live/cctv1/"), 15000));

        // UP steps to the next channel: first its row text must appear, then the play task's URL
        // must switch to that channel's path.
        app.key("DPAD_UP");
        assertTrue(app.waitFor(() -> app.texts().contains("2  CCTV-2"), 15000));
        assertTrue(app.waitFor(() -> String.valueOf(LiveManager.instance.lastUrl).contains("/live/cctv2/"), 15000));
    }

    /** OK opens the channel list: 全部频道's CCTV-1 (a current programme), then 卫视频道's 湖南卫视 (no EPG); rows draw their names */
    @Test
    public void channelListAcrossKindsDrawsTheNames() throws Exception {
        openLivePage();
        // the list reads CCTV-1's programmes once, on focus: open it once ChalDataTask has stored them
        assertTrue(app.waitFor(() -> CompletableFuture.supplyAsync(() -> LIVEDBMgr.Ins().queryEpgObjsForChalName("CCTV-1")).join().size() > 0, 15000));
        app.key("DPAD_CENTER");
        assertTrue(app.waitFor(() -> app.texts().contains("全部频道"), 15000));
        // DOWN twice and then LEFT move focus onto the rows; the programme name appearing shows
        // that the list read the first channel's EPG on focus.
        app.key("DPAD_DOWN");
        app.key("DPAD_DOWN");
        app.key("DPAD_LEFT");
        assertTrue(app.waitFor(() -> app.texts().contains("朝闻天下"), 15000));
        // Under the all-channels kind, every channel row is drawn, in channel-number order.
        assertEquals(Arrays.asList("1  CCTV-1", "2  CCTV-2", "3  湖南卫视"), drawnRows());

        // RIGHT goes back to the kind column and DOWN twice moves to the kind holding only the
        // third channel; the wait ends once the second channel's row is gone.
        app.key("DPAD_RIGHT");
        app.key("DPAD_DOWN");
        app.key("DPAD_DOWN");
        assertTrue(app.waitFor(() -> app.texts().contains("3  湖南卫视") && !app.texts().contains("2  CCTV-2"), 15000));
        app.key("DPAD_LEFT");
        // Focus and drawn rows are read without a wait, so settle lets layout and drawing finish
        // first.
        app.settle(1000, 10000);
        assertTrue(app.focus().contains("3  湖南卫视"));
        assertEquals(Arrays.asList("3  湖南卫视"), drawnRows());
    }

    /** the marquee of the stand-in (MarqueeLoader after the login) shows on the live page and scrolls */
    @Test
    public void marqueeShowsOnTheLivePage() throws Exception {
        openLivePage();
        assertTrue(app.waitFor(() -> app.texts().contains("欢迎使用 HOTVIP TV"), 15000));
        LiveMainFragment live = null;
        // Searches the activity's fragments for the live page; if there are several, the last
        // match wins.
        for (Fragment f : ((MainActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveMainFragment) {
                live = (LiveMainFragment) f;
            }
        }
        assertTrue(live.marqueeRoot.isShown());
        // Checks that the marquee scrolls, not only that it is shown.
        assertTrue(live.marqueeView.running);
    }

    /** 1 then 2 within the 3 s: key_v shows "12", then channel 12 plays (the stand-in's data with 12 CCTV channels) */
    @Test
    public void twoDigitNumberPlaysThatChannel() throws Exception {
        // Rewrites a copy of the server data to hold twelve channels of one kind, numbered 1 to
        // 12, then restarts the server on that copy before the app is launched.
        File data = StandIn.dataCopy();
        StringBuilder chals = new StringBuilder();
        for (int n = 1; n <= 12; n++) {
            // For n = 12, %1$d reuses the one argument, giving sort 12, an EPG path ending
            // -12.json and the URL {host}/live/cctv12/index.m3u8; the comma goes before every
            // entry except the first.
            chals.append(n > 1 ? "," : "").append(String.format("{\"kind\": \"央视频道\", \"kid\": \"k1\", \"name\": \"CCTV-%1$d\", \"src\": \"cctv\", "
                    + "\"id\": \"0\", \"epglink\": \"/epg/CCTV-%1$d.json\", \"sort\": %1$d, "
                    + "\"urls\": [{\"sort\": 0, \"url\": \"{host}/live/cctv%1$d/index.m3u8\", \"parser\": \"NONE\"}]}", n));
        }
        File channels = new File(data, "channels.json");
        String json = new String(Files.readAllBytes(channels.toPath()), StandardCharsets.UTF_8);
        // (?s) lets .* run across lines, and because it is greedy the match reaches the last ] in
        // the file, not the first one.
        Files.write(channels.toPath(), json.replaceFirst("(?s)\"chals\": \\[.*\\]", "\"chals\": [" + chals + "]").getBytes(StandardCharsets.UTF_8));
        cms.close();
        cms = StandIn.start(data);
        openLivePage();

        app.key("1");
        app.key("2");
        // Checked without waiting: the typed number shows as soon as the second digit key is
        // handled, inside the 3 s window and before the channel switches.
        assertTrue(app.texts().contains("12"));
        assertTrue(app.waitFor(() -> app.texts().contains("12  CCTV-12"), 15000));
        assertTrue(app.waitFor(() -> String.valueOf(LiveManager.instance.lastUrl).contains("/live/cctv12/"), 15000));
    }

    /** a line chosen in the menu's left list hides the menu; MENU opens it again on 退出 */
    @Test
    public void menuOpensAgainOnExit() throws Exception {
        openLivePage();
        // MENU opens the menu and UP moves to its line entry, whose list shows 线路1.
        app.key("MENU");
        app.key("DPAD_UP");
        assertTrue(app.waitFor(() -> app.texts().contains("线路1"), 15000));
        // LEFT moves into the left list and OK chooses a line, which hides the menu; the next MENU
        // must put focus on 退出.
        app.key("DPAD_LEFT");
        app.key("DPAD_CENTER");
        app.key("MENU");
        // Read right after the key, without a wait.
        assertTrue(app.focus().contains("退出"));
    }

    private void openLivePage() throws Exception {
        app.launch();
        // Waits up to 30 s for the start-up work to settle before the age gate is handled.
        app.settle(3000, 30000);
        // Presses RIGHT at most three times until the age gate's 已满18岁 button has focus, then
        // presses it; the gate's other buttons finish the activity.
        for (int n = 0; n < 3 && !app.focus().contains("已满18岁"); n++) {
            app.key("DPAD_RIGHT");
        }
        app.key("DPAD_CENTER");
        assertTrue(app.waitFor(() -> HomePageExFragment.class.getName().equals(app.page()), 30000));
        app.settle(2000, 15000);
        // Two DOWNs from the home page's first focus reach the live tile. The page counts as open
        // once the first channel's row text shows.
        app.key("DPAD_DOWN");
        app.key("DPAD_DOWN");
        app.key("DPAD_CENTER");
        assertTrue(app.waitFor(() -> app.texts().contains("1  CCTV-1"), 30000));
    }

    /** the texts that the shown channel rows (MTextView) draw */
    private static List<String> drawnRows() {
        // Walks every window's view tree, not only the activity's, so rows in dialogs and popups
        // count too.
        List<String> drawn = new ArrayList<>();
        for (View w : AppDriver.windows()) {
            drawRows(w, drawn);
        }
        return drawn;
    }

    private static void drawRows(View v, List<String> drawn) {
        // Takes the texts that a shown MTextView actually drew and skips hidden rows. Any other
        // ViewGroup is searched recursively, in child order.
        if (v instanceof MTextView && v.isShown()) {
            drawn.addAll(AppDriver.drawnTexts(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                drawRows(((ViewGroup) v).getChildAt(i), drawn);
            }
        }
    }
}
