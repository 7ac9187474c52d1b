package com.soltalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.privatra.lib.datas.CmsObj;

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
import zzl.hotvip.tv.R;

/** The start as the user sees it: launcher → age gate → login against the CMS stand-in → home page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class MainActivityStartTest {
    private StandIn cms;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        cms = StandIn.start();
    }

    @After
    public void tearDown() {
        app.stop();
        cms.close();
    }

    /** the age gate: focus moves right to "已满18岁", which is pressed */
    private void passAgeGate() {
        // Right is pressed at most three times and stops early once the focused view shows 已满18岁;
        // the centre key is pressed whether or not it was found.
        for (int n = 0; n < 3 && !app.focus().contains("已满18岁"); n++) {
            app.key("DPAD_RIGHT");
        }
        app.key("DPAD_CENTER");
    }

    @Test
    public void newAccountIsRegisteredAndTheHomePageShowsItsIdAndVersion() throws Exception {
        Activity a = app.launch();
        passAgeGate();
        // The start view no longer being visible marks the end of the login, with up to 30 s
        // allowed.
        assertTrue(app.waitFor(() -> a.findViewById(R.id.main_start_v).getVisibility() != android.view.View.VISIBLE, 30000));

        assertEquals(HomePageExFragment.class.getName(), app.page());
        CmsObj user = LiveManager.instance.getCmsObj();
        assertTrue(user.isLoginOK());
        assertTrue(cms.server.hasAccount(user.getUserName()));
        String shown = ((TextView) a.findViewById(R.id.home_page_ex_usr_id_v)).getText().toString();
        assertTrue(shown, shown.contains(user.getUserName()));
        String version = ((TextView) a.findViewById(R.id.home_page_ex_ver_v)).getText().toString();
        // The version text is only checked for containing "1.0".
        assertTrue(version, version.contains("1.0"));
    }

    @Test
    public void refusedLoginShowsTheServerTipAndNoHomePage() throws Exception {
        // This is set before the launch so the very first login is refused.
        cms.server.refuseLogins(true);
        app.launch();
        passAgeGate();
        assertTrue(app.waitFor(() -> app.texts().contains("login refused"), 30000));
        // The settle gives any late navigation time to happen before the test checks that no page
        // is shown.
        app.settle(1000, 3000);
        assertEquals("-", app.page());
        assertFalse(LiveManager.instance.isLoggedIn());
    }
}
