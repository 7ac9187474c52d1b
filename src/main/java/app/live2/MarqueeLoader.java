/*
 * Polls the server for marquee data in a loop every 20 minutes while running is true and manager
 * is set, and parses the JSON reply with a stream reader. A parse result that has both a
 * description and a state is sent to the manager's data listeners. The loop checks running only
 * between rounds, so a stop takes effect after the current sleep ends.
 */
package app.live2;

import android.text.TextUtils;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.privatra.lib.parsers.MarqueeParser;
import com.soltalix.utils.AppMain;
import listener.ChannelActListener;
import net.HttpApi;

import java.io.StringReader;

public final class MarqueeLoader implements Runnable {

    public LiveManager manager;
    /**
     * Set true when run starts; setting it false from outside ends the loop at its next check.
     */
    public boolean running;

    @Override
    public final void run() {
        running = true;
        while (running && manager != null) {
            AppMain.ctx();
            // 拉取跑马灯数据
            String result = HttpApi.get("/list/paomadeng/livegq.json", manager.getCmsObj());
            // A new parser is made each round, so fields from an earlier round never carry over.
            MarqueeParser parser = new MarqueeParser();

            if (!TextUtils.isEmpty(result)) {
                StringReader sr = new StringReader(result);
                JsonReader jr = new JsonReader(sr);
                try {
                    // Expects a top-level object and skips its field names. Every array value in
                    // it, whatever its name, goes to the same parser, and all other values are
                    // skipped.
                    jr.beginObject();
                    while (jr.hasNext()) {
                        if (JsonToken.NAME.equals(jr.peek())) {
                            jr.nextName();
                            continue;
                        }
                        if (JsonToken.BEGIN_ARRAY.equals(jr.peek())) {
                            parser.parseArray(jr);
                        } else jr.skipValue();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Each close step is wrapped by itself, so a failure ending the object still
                    // lets the reader and the string source close.
                    try {
                        jr.endObject();
                    } catch (Exception uu) {
                    }
                    try {
                        jr.close();
                    } catch (Exception uu) {
                    }
                    try {
                        sr.close();
                    } catch (Exception uu) {
                    }
                }
            }

            // An empty or failed reply leaves these fields empty, so in that case nothing is sent.
            if (TextUtils.isEmpty(parser.description) || TextUtils.isEmpty(parser.state)) {
                parser = null;
            }

            // 通知
            if (parser != null) {
                // Loops up to dataListenerCount and skips any null entries.
                for (int i = 0; i < manager.dataListenerCount; i++) {
                    ChannelActListener l = manager.dataListeners.get(i);
                    if (l != null) {
                        l.onMarquee(parser);
                    }
                }
            }

            try {
                // 20 × 60 × 1000 = 1,200,000 ms, which is 20 minutes. An interrupt is only logged,
                // and the loop goes on.
                Thread.sleep(20*60*1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
