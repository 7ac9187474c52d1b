package host;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import cms.CmsServer;

/** The CMS stand-in for a run: started on a free loopback port, with the app's hosts setting pointed at it. */
public final class StandIn implements AutoCloseable {
    /** the app's setting of its CMS hosts (core.CmsService.HOSTS_PREF, default SharedPreferences) */
    private static final String HOSTS_PREF = "cms_hosts";

    public final CmsServer server = new CmsServer();

    private StandIn() {}

    public static StandIn start() throws IOException {
        StandIn standIn = new StandIn();
        String url = standIn.server.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(HOSTS_PREF, url).commit();
        return standIn;
    }

    @Override
    public void close() {
        server.stop();
    }
}
