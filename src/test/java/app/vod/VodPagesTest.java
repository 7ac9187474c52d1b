/*
 * Robolectric tests that drive the app on a 1920x1080 landscape screen by remote-control key
 * names, checking its search results, player seeking, autoplay of the next movie and the history
 * list. setUp edits a copy of the catalogue data, starts the media and catalogue servers, launches
 * the app and presses RIGHT, RIGHT, CENTER from home; every test's key sequence starts from the
 * focus that leaves. Each key is followed by a settle, so assertions read the page after it has
 * reacted. tearDown stops the app before closing both servers.
 */
package app.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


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

import app.vod.movies.KindListFragment;
import app.vod.movies.MovieDetailFragment;
import app.vod.movies.VodMoviePlayerFragment;
import host.AppDriver;
import host.MediaServer;
import host.StandIn;
import zzl.hotvip.tv.R;

/** The VOD search page, player and fav/history page, driven from the start with remote-control keys. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class VodPagesTest {
    private final AppDriver app = new AppDriver();
    private MediaServer media;
    private StandIn cms;

    /** The CMS stand-in on a copy of its data with the movies Alien and Aliens first (played from the media server), the app at home. */
    @Before
    public void setUp() throws Exception {
        media = new MediaServer();
        File data = StandIn.dataCopy();
        File vod = new File(data, "vod.json");
        String json = new String(Files.readAllBytes(vod.toPath()), StandardCharsets.UTF_8).trim();
        // Each movie object is written with a trailing comma; substring(1) then drops the leading
        // '[' of the file's own array, so Alien and Aliens come before its entries. The file must
        // hold an array with at least one entry, or a comma is left before ']'.
        StringBuilder movies = new StringBuilder("[");
        // The two movies get ids 201 and 202, in list order Alien then Aliens.
        int id = 201;
        for (String name : new String[]{"Alien", "Aliens"}) {
            movies.append("{\"vod_id\": ").append(id++).append(", \"vod_name\": \"").append(name)
                    .append("\", \"type_id\": 1, \"type_name\": \"电影\", \"vod_class\": \"科幻\", \"vod_pic\": \"{host}/img/201.jpg\",")
                    .append(" \"vod_remarks\": \"HD\", \"vod_year\": \"1979\", \"vod_content\": \"Nostromo.\", \"vod_play_from\": \"m3u8\",")
                    .append(" \"vod_play_url\": \"正片$").append(media.url).append("/alien.mp4\"},");
        }
        Files.write(vod.toPath(), (movies + json.substring(1)).getBytes(StandardCharsets.UTF_8));
        cms = StandIn.start(data);
        app.launch();
        app.settle(3000, 30000);
        keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER");
    }

    @After
    public void tearDown() {
        app.stop();
        cms.close();
        media.close();
    }

    private void keys(String... names) {
        for (String name : names) {
            app.key(name);
            // Settling after every key, not once at the end, keeps a later key from reaching a
            // page that is still changing.
            app.settle(1000, 10000);
        }
    }

    private Fragment page() {
        return ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** the home tile 电影, its first movie (Alien), its details, 播放: the player once it plays */
    private VodMoviePlayerFragment playAlien() {
        // The first DPAD_CENTER opens the 电影 tile, the next its first movie, and the last presses
        // 播放 on the details page.
        keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER");
        VodMoviePlayerFragment player = (VodMoviePlayerFragment) page();
        assertTrue(app.waitFor(() -> player.playerReady, 30000));
        return player;
    }

    @Test
    public void secondSearchReplacesTheFirstOnesResults() {
        // the search button, then "lie"
        keys("DPAD_CENTER", "L", "I", "E", "ENTER");
        KindListFragment search = (KindListFragment) page();
        // The title shows the query and the result count, here 2, since "lie" matches both Alien
        // and Aliens.
        assertEquals("搜索“lie”（2）", search.titleView.getText().toString());
        assertTrue(app.texts().contains("Aliens"));

        // Three DEL keys erase "lie" before "zzz" is typed.
        keys("DEL", "DEL", "DEL", "Z", "Z", "Z", "ENTER");
        assertEquals("搜索“zzz”（0）", search.titleView.getText().toString());
        assertEquals(0, search.searchUrls.getItemCount());
        assertFalse(app.texts().contains("Alien"));
    }

    @Test
    public void searchTheServerDoesNotAnswerLeavesNoFormerResults() {
        keys("DPAD_CENTER", "L", "I", "E", "ENTER");
        KindListFragment search = (KindListFragment) page();
        assertEquals(2, search.searchUrls.getItemCount());

        // With the catalogue server closed, the second search gets no answer; a count of 0 shows
        // the old two results were cleared rather than kept.
        cms.close();
        keys("DEL", "DEL", "DEL", "Z", "Z", "Z", "ENTER");
        assertEquals("搜索“zzz”（0）", search.titleView.getText().toString());
        assertEquals(0, search.searchUrls.getItemCount());
    }

    @Test
    public void rightOnTheSeekBarSeeksOnFromThePlayingPosition() {
        VodMoviePlayerFragment p = playAlien();
        // the controls shown at the start hide after 5 s; RIGHT shows them again on the seek bar
        assertTrue(app.waitFor(() -> p.player.getCurrentPosition() >= 8000 && app.focus().contains("page_video_v"), 20000));
        app.key("DPAD_RIGHT");
        assertTrue(app.focus().contains("page_seek_v"));
        // The first RIGHT only showed the controls, so the seek is measured from the position read
        // after it.
        long from = p.player.getCurrentPosition();

        // from the playing position, 6 s on, then a growing step of 7 s further
        app.key("DPAD_RIGHT");
        app.key("DPAD_RIGHT");
        // Two more RIGHT presses add 6 s and then 7 s: from + 13000.
        assertTrue(app.waitFor(() -> p.player.getCurrentPosition() >= from + 13000, 3000));
    }

    @Test
    public void moviePlayedToItsEndGoesOnToTheNextOfTheList() {
        VodMoviePlayerFragment player = playAlien();
        // Seeking to 2 s before the end makes the movie finish within the wait.
        player.player.seekTo(player.player.getDuration() - 2000);
        assertTrue(app.waitFor(() -> "Aliens".equals(player.movie.getTitle()) && player.playerReady, 30000));
    }

    @Test
    public void historyItemOpensItsDetails() {
        VodMoviePlayerFragment player = playAlien();
        // A play progress above 0 means the movie has been recorded in the history before the test
        // leaves the player.
        assertTrue(app.waitFor(() -> player.currentUrl() != null && player.currentUrl().getPlayProgress() > 0
                && app.focus().contains("page_video_v"), 20000));
        // the controls hidden: back home (on 电影), the tile 收藏/历史, 观看历史, its first movie
        keys("BACK", "BACK", "BACK", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_RIGHT");
        assertTrue(app.focus().contains("vod_movies_page_c_rv_item_root_v"));
        keys("DPAD_CENTER");
        assertEquals("Alien", ((MovieDetailFragment) page()).titleView.getText().toString());
    }
}
