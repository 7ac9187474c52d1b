/*
 * Checks that VodHelper.parseDetails turns one CMS detail item into a filled VodMovieDetails and
 * one VodMovieUrl per episode, where each episode gathers its URL from every play line. The item
 * and a single described line are built here, parsed under Robolectric for an application context,
 * and the results are read back.
 */
package app.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VodHelperTest {
    /** Apple-CMS detail item: two lines ("$$$"), episodes "#", "title$url"; the known line (sort 1) comes first. */
    @Test
    public void detailsEpisodesPerLineInUrlInfoOrder() {
        // The two entries of vod_play_from ("m3u8", "dplayer") pair by position with the two "$$$"
        // halves of vod_play_url, so the a-URLs belong to m3u8 and the b-URLs to dplayer.
        JsonObject item = JsonParser.parseString("{\"vod_name\":\"Film\",\"vod_pic\":\"p.jpg\",\"vod_content\":\"<p>Story</p>\","
                + "\"vod_year\":\"2020\",\"vod_play_from\":\"m3u8$$$dplayer\","
                + "\"vod_play_url\":\"E1$http://a/1#E2$http://a/2$$$E1$http://b/1#E2$http://b/2\"}").getAsJsonObject();
        UrlInfo known = new UrlInfo();
        known.setName("dplayer");
        known.setInfo("D");
        known.setSort(1);
        VodMovieDetails details = new VodMovieDetails();
        ArrayList<VodMovieUrl> urls = new ArrayList<>();

        assertTrue(VodHelper.parseDetails(RuntimeEnvironment.getApplication(), Collections.singletonList(known), "0-7",
                item, null, details, urls));

        // The HTML paragraph tags around vod_content are expected to be stripped.
        assertEquals("Story", details.getJj());
        assertEquals(2, details.getUrlCount());
        // Index 1 is episode E2: its b-URL comes first with key dplayer and the UrlInfo's info "D"
        // as its name.
        assertEquals("E2", urls.get(1).getText());
        assertEquals("http://b/2", urls.get(1).getUrls().get(0));
        assertEquals("dplayer", urls.get(1).getUrlKeys().get(0));
        assertEquals("D", urls.get(1).getUrlNames().get(0));
        assertEquals("http://a/2", urls.get(1).getUrls().get(1));
        assertEquals("0-7", urls.get(0).getParent());
    }
}
