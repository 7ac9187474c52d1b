/*
 * Runs the play task on a LiveMainFragment that is built but never attached, with only the fields
 * the task reads set, and with a player whose setVideoPath records the encoder and path. Each test
 * starts the task through LiveManager.instance and waits on its playFuture. It then checks either
 * what reached the player or the handler's message 53.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.pages.live.views.IPlayerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.live2.LiveManager;

/** The live page's play task (LiveManager.startPlayTask, handler message 52): the selected line goes to the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayTaskTest {
    private final List<String> played = new ArrayList<>();
    private LiveMainFragment live;

    @Before
    public void setUp() {
        live = new LiveMainFragment();
        live.handler = new LiveHandler();
        live.kindCount = new AtomicInteger(0);
        live.mainKinds = new ArrayList<>();
        live.currentChal = new LiveChalObj();
        live.currentChal.setName("CCTV-2");
        live.currentChal.setEncoder("NONE");
        // Records videoType before path, so the assertion also checks that the channel's encoder
        // is passed through.
        live.player = new IPlayerImpl() {
            @Override
            public void setVideoPath(Context context, String path, String videoType, long from, Map<String, String> headers) {
                played.add(videoType + " " + path);
            }
        };
    }

    @Test
    public void playsTheSelectedLineOfTheChannel() throws Exception {
        live.mainKinds.add(line("http://127.0.0.1/live/cctv2/index.m3u8"));
        live.mainKinds.add(line("http://127.0.0.1/live/cctv2/backup.m3u8"));
        live.kindCount.set(1);

        LiveManager.instance.startPlayTask(live, false);
        // get() waits for the background task. The player call is posted to the main looper, so
        // idle() must run it before the assertion, or played stays empty.
        LiveManager.instance.playFuture.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("NONE http://127.0.0.1/live/cctv2/backup.m3u8"), played);
    }

    @Test
    public void noLineAsksTheHandlerForTheNext() throws Exception {
        LiveManager.instance.startPlayTask(live, false);
        LiveManager.instance.playFuture.get();

        // With no lines, index 0 is out of range and the URL is null, so the task sends 53 instead
        // of posting anything to the player.
        assertTrue(live.handler.hasMessages(53));
        assertTrue(played.isEmpty());
    }

    private static LiveChalUrlObj line(String url) {
        LiveChalUrlObj obj = new LiveChalUrlObj();
        obj.setUrl(url);
        return obj;
    }
}
