package listener;

import com.privatra.lib.interfaces.OnActListener;
import com.privatra.lib.parsers.MarqueeParser;
import com.soltalix.datas.LiveChalObj;

import java.io.File;

import events.EventInfo;

/**
 * Live data events sent by LiveManager and its tasks to the pages.
 * The live tasks name some events differently from the page handlers; those names forward to the handler's.
 */
public interface ChannelActListener extends OnActListener {
    void onMarquee(MarqueeParser marquee);

    void onRefresh();

    void onChannelUpdate();

    void onNotice(String content);

    void onMessage(String content);

    void onEpgNames(String... epgs);

    void onChalChanged(LiveChalObj chal);

    void onEvent(EventInfo info);

    void onFile(File file);

    /** the live channel data is ready to be shown */
    default void onDataReady() {
        onRefresh();
    }

    /** the favourite channels changed */
    default void onFavChanged() {
        onChannelUpdate();
    }

    /** a data update starts (text to show) */
    default void onUpdateStart(String text) {
        onNotice(text);
    }

    /** the live list was rebuilt */
    default void onDataUpdate(String text) {
        onMessage(text);
    }

    /** current and next programme of the channel */
    default void onCurrentEpg(String[] epgs) {
        onEpgNames(epgs);
    }

    /** an app update is available */
    default void onEventInfo(EventInfo info) {
        onEvent(info);
    }
}
