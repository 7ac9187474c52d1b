package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.owen.focus.ColorFocusBorder;
import com.privatra.lib.utils.ShareAdapter;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.db.cls.VODDBMgr;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Executors;

import host.AppDriver;
import host.StandIn;
import zzl.hotvip.tv.R;

/** The home page and the settings, about and apps pages, driven from MainActivity with remote-control keys. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class HomePagesTest {
    private final AppDriver app = new AppDriver();
    private StandIn cms;

    @After
    public void stop() {
        // cms stays null if the test failed before start reached StandIn.start.
        if (cms != null) {
            cms.close();
        }
    }

    /** The CMS stand-in (new accounts get newAccountExpireDays days) and the app started up to its home page. */
    private HomePageExFragment start(int newAccountExpireDays) throws Exception {
        File data = StandIn.dataCopy();
        File config = new File(data, "config.json");
        String json = new String(Files.readAllBytes(config.toPath()), "UTF-8");
        // The regex replaces the first "newAccountExpireDays" value, with any spaces after the
        // colon, by the requested count; start(0) gives new accounts zero days.
        Files.write(config.toPath(), json.replaceFirst("\"newAccountExpireDays\": *\\d+",
                "\"newAccountExpireDays\": " + newAccountExpireDays).getBytes("UTF-8"));
        cms = StandIn.start(data);
        app.launch();
        // The age gate is answered by clicking the positive button of the latest dialog rather
        // than with keys.
        AlertDialog adult = (AlertDialog) ShadowDialog.getLatestDialog();
        adult.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends only once the home page is shown and its lower grid has items.
        assertTrue(app.waitFor(() -> home() != null && home().downAdapter.getItemCount() > 0, 30000));
        app.settle(1000, 10000);
        return home();
    }

    private Fragment page() {
        return ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    private HomePageExFragment home() {
        Fragment page = page();
        return page instanceof HomePageExFragment ? (HomePageExFragment) page : null;
    }

    private void keys(String... names) {
        for (String name : names) {
            app.key(name);
            app.settle(300, 5000);
        }
    }

    @Test
    public void homeShowsRecommendedMoviesAndCategories() throws Exception {
        HomePageExFragment home = start(3);
        assertEquals("流浪地球", home.upAdapter.items.get(0).getTitle());
        assertEquals(2, home.upAdapter.getItemCount());
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("流浪地球", "长安十二时辰", "直播", "收藏/历史", "应用", "设置")));
        // The days view is expected to show the 3 days set through start(3).
        assertTrue(home.userDayView.getText().toString().contains("3"));
    }

    @Test
    public void okOnGridItem8OpensSettings() throws Exception {
        start(3);
        // search button -> top row -> grid item 0 -> item 6 -> item 8
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT");
        // Two rights from grid item 0 are expected to land on item 8.
        assertEquals(8, home().downAdapter.position);
        keys("DPAD_CENTER");
        assertTrue(page() instanceof HomePageSetFragment);
    }

    @Test
    public void expiredAccountIsRefusedVodPages() throws Exception {
        HomePageExFragment home = start(0);
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER");
        // With 0 days left, selecting item 2 shows the timeout_tips toast and the home page stays.
        assertEquals(2, home.downAdapter.selectedPosition);
        assertEquals(app.activity().getString(R.string.timeout_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(page() instanceof HomePageExFragment);
    }

    /** the focus frame (TvFocusBorder, added to the padded home layout) stands centred around the focused tile */
    @Test
    public void focusFrameSurroundsTheFocusedTile() throws Exception {
        start(3);
        keys("DPAD_DOWN", "DPAD_DOWN");
        View tile = app.topWindow().findFocus();
        View frame = frameIn(home().rootView);
        int[] t = new int[2];
        int[] f = new int[2];
        tile.getLocationInWindow(t);
        frame.getLocationInWindow(f);
        // The frame must start above and to the left of the tile with matching centres within 1
        // px; a tile at x 100 with width 200 and a frame at x 90 with width 220 both centre at
        // 200.
        assertTrue(f[0] < t[0] && f[1] < t[1]);
        assertEquals(t[0] + tile.getWidth() / 2f, f[0] + frame.getWidth() / 2f, 1f);
        assertEquals(t[1] + tile.getHeight() / 2f, f[1] + frame.getHeight() / 2f, 1f);
    }

    /**
     * The search goes depth first and returns the first ColorFocusBorder found, or null; the loop
     * condition stops at views that are not groups.
     */
    private static View frameIn(View v) {
        if (v instanceof ColorFocusBorder) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = frameIn(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homeRowMovieBecomesAFavourite() throws Exception {
        start(3);
        // the first recommended movie, its details (not a favourite: 收藏), its fav button
        keys("DPAD_DOWN", "DPAD_CENTER");
        // The details page is open once play_rootv holds the focus.
        assertTrue(app.waitFor(() -> app.focus().contains("play_rootv"), 10000));
        assertTrue(app.texts().contains("收藏"));
        keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER");
        assertTrue(app.waitFor(() -> app.texts().contains("取消收藏"), 10000));
        // The count runs on its own thread because Room refuses database work on the main thread.
        assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(() -> VODDBMgr.Ins().countFavMovies()).get());
    }

    @Test
    public void unpaidRechargeShowsTheAnswerAsAToast() throws Exception {
        start(3);
        // grid item 8 (settings), tile 1 (recharge), 输入卡密, card number, password, 充值
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER");
        keys("DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER", "1", "2", "3", "4", "DPAD_DOWN", "5", "6", "7", "8", "DPAD_DOWN", "DPAD_CENTER");
        assertTrue(app.waitFor(() -> ShadowToast.showedCustomToast("unpaid", R.id.pay_msg_text_v), 10000));
    }

    @Test
    public void appsPageListsAndLaunchesAnInstalledApp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        // A launcher intent filter makes the package manager list the game as a launchable app.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(game, filter);
        start(3);
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER");
        HomeAppFragment apps = (HomeAppFragment) page();
        assertTrue(app.waitFor(() -> apps.adapter.getItemCount() > 0, 10000));
        int index = -1;
        // The loop keeps the last match and leaves index at -1 if the game is absent.
        for (int i = 0; i < apps.adapter.getItemCount(); i++) {
            if ("com.example.game".equals(apps.adapter.data.get(i).getPackageName())) {
                index = i;
            }
        }
        assertTrue(index >= 0);
        apps.appsRecycler.findViewHolderForAdapterPosition(index).itemView.performClick();
        // The click must start an activity in the game's package.
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals("com.example.game", started.getComponent().getPackageName());
    }

    @Test
    public void showDaysPasswordTogglesOnlyOnTheRightPassword() throws Exception {
        start(3);
        LiveInfoObject password = new LiveInfoObject();
        password.setName(app.activity().getString(R.string.show_day_password));
        password.setInfo("2468");
        // The password is stored under the show_day_password name through LIVEDBMgr, off the main
        // thread.
        Executors.newSingleThreadExecutor().submit(() -> LIVEDBMgr.Ins().insertInfoObjects(Collections.singletonList(password))).get();
        String key = app.activity().getString(R.string.info_key_showtime_usr);
        ShareAdapter prefs = ShareAdapter.Ins(app.activity());
        // The starting value is read first, so the test holds whichever state the preference
        // starts in.
        boolean before = prefs.getB(key);
        // grid item 8 (settings), tile 2 (about us), tile 0 (show days)
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER");
        keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER");
        assertTrue(page() instanceof HomeAboutUsFragment);
        keys("DPAD_CENTER");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.custom_set_ps_edit_v);
        // A wrong password leaves the preference unchanged, and the same dialog then takes the
        // right one, which flips it.
        input.setText("1357");
        dialog.findViewById(R.id.custom_set_ok_v).performClick();
        app.settle(500, 5000);
        assertEquals(before, prefs.getB(key));
        input.setText("2468");
        dialog.findViewById(R.id.custom_set_ok_v).performClick();
        app.settle(500, 5000);
        assertEquals(!before, prefs.getB(key));
    }
}
