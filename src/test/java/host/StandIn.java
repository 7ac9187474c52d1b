package host;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import cms.CmsServer;

/** The CMS stand-in for a run: started on a free loopback port, with the app's hosts setting pointed at it. */
public final class StandIn implements AutoCloseable {
    /** the app's setting of its CMS hosts (core.CmsService.HOSTS_PREF, default SharedPreferences) */
    private static final String HOSTS_PREF = "cms_hosts";

    public final CmsServer server;

    private StandIn(CmsServer server) {
        this.server = server;
    }

    public static StandIn start() throws IOException {
        return start(new CmsServer());
    }

    /** on the data in dir (e.g. a changed dataCopy()) */
    public static StandIn start(File dir) throws IOException {
        return start(new CmsServer(dir));
    }

    private static StandIn start(CmsServer server) throws IOException {
        // Port 0 takes a free loopback port, so runs do not clash over one.
        String url = server.start(0);
        // commit() stores the value before returning, so the app sees the hosts when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(HOSTS_PREF, url).commit();
        return new StandIn(server);
    }

    /** a copy of the stand-in's data (stubs/data/cms) in a new temporary folder, for a test to change */
    public static File dataCopy() throws IOException {
        File data = Files.createTempDirectory("cms").toFile();
        // The folder is taken relative to the working directory; if it is missing, listFiles gives
        // null and the loop throws. Files.copy copies a subfolder as an empty folder, without its
        // contents.
        for (File f : new File("stubs/data/cms").listFiles()) {
            Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        }
        return data;
    }

    @Override
    public void close() {
        server.stop();
    }
}
