package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soltalix.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.live2.LiveManager;
import home.HomePageExFragment;
import host.AppDriver;
import host.StandIn;

/** The live page as the user opens it: home tile "直播" → the last/first channel plays; UP goes to the next one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class LivePageTest {
    private StandIn cms;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        cms = StandIn.start();
        LiveManager.instance.lastUrl = null;
    }

    @After
    public void tearDown() {
        Activity a = app.activity();
        if (a instanceof MainActivity) {
            ((MainActivity) a).cancelTimers();
        }
        cms.close();
    }

    @Test
    public void liveTileOpensTheFirstChannelAndUpPlaysTheNext() throws Exception {
        app.launch();
        app.settle(3000, 30000);
        for (int n = 0; n < 3 && !app.focus().contains("已满18岁"); n++) {
            app.key("DPAD_RIGHT");
        }
        app.key("DPAD_CENTER");
        assertTrue(app.waitFor(() -> HomePageExFragment.class.getName().equals(app.page()), 30000));
        app.settle(2000, 15000);

        // down from the search button to the movies row, then to the grid's first tile "直播"
        app.key("DPAD_DOWN");
        app.key("DPAD_DOWN");
        app.key("DPAD_CENTER");
        assertTrue(app.waitFor(() -> app.texts().contains("1  CCTV-1"), 30000));
        assertEquals(LiveMainFragment.class.getName(), app.page());
        assertTrue(app.waitFor(() -> String.valueOf(LiveManager.instance.lastUrl).contains("/live/cctv1/"), 15000));

        app.key("DPAD_UP");
        assertTrue(app.waitFor(() -> app.texts().contains("2  CCTV-2"), 15000));
        assertTrue(app.waitFor(() -> String.valueOf(LiveManager.instance.lastUrl).contains("/live/cctv2/"), 15000));
    }
}
