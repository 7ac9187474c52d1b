package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.security.Permission;
import java.util.List;

/**
 * The start (build/start.sh): the CMS stand-in on loopback, the app launched from its manifest,
 * then each remote-control key of -Dhost.keys (e.g. "DPAD_DOWN DPAD_CENTER BACK", NAME:long holds a key);
 * after the start and after each key it prints the page, the focused view, the visible texts, the toasts
 * shown and the activities started since the last step, and saves a PNG of the screen under
 * -Dhost.screens. Not a test: surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class StartHost {

    /** System.exit of the app ends the run here instead of the JVM */
    static final class ExitBlocked extends SecurityException {
        ExitBlocked(int status) {
            super("System.exit(" + status + ")");
        }
    }

    @Test
    public void run() throws Exception {
        // Keys are split on whitespace or commas; an unset property gives one empty key, which the
        // loop skips.
        String[] keys = System.getProperty("host.keys", "").trim().split("[\\s,]+");
        File screens = new File(System.getProperty("host.screens", "target/screens"));
        // Put back in the finally block, so the override lasts only for this run.
        SecurityManager previous = System.getSecurityManager();
        // Only exit is refused; the empty checkPermission overrides let everything else through,
        // which a plain SecurityManager would not.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // The throw unwinds the app's call back to guard, which finds it even when it is
                // wrapped as a cause.
                throw new ExitBlocked(status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }
        });
        AppDriver app = new AppDriver();
        try (StandIn cms = StandIn.start()) {
            guard(app, () -> app.launch());
            guard(app, () -> app.settle(3000, 30000));
            show(app, screens, 0, "start");
            int n = 1;
            for (String key : keys) {
                if (key.isEmpty()) {
                    continue;
                }
                if (app.hasExited()) {
                    System.out.println("[host] the app has exited; key " + key + " not sent");
                    break;
                }
                guard(app, () -> app.key(key));
                guard(app, () -> app.settle(2000, 15000));
                // The start is step 0, so screens are numbered 00, 01, 02 in key order.
                show(app, screens, n++, key);
            }
        } finally {
            System.setSecurityManager(previous);
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    /**
     * Catches Throwable because the exit can arrive wrapped in any other exception; anything that
     * is not an exit is rethrown unchanged.
     */
    private static void guard(AppDriver app, Step step) throws Exception {
        try {
            step.run();
        } catch (Throwable e) {
            if (!isExit(e)) {
                throw e;
            }
            app.markExited();
        }
    }

    private static boolean isExit(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ExitBlocked) {
                return true;
            }
        }
        return false;
    }

    private static void show(AppDriver app, File screens, int n, String label) throws Exception {
        System.out.println("[host] ---- " + n + " " + label + " ----");
        // After an exit there is nothing to describe, so only the step header is printed.
        if (app.hasExited()) {
            System.out.println("[host] the app exited (System.exit)");
            return;
        }
        for (String line : app.describe().split("\n")) {
            System.out.println("[host] " + line);
        }
        List<String> toasts = app.newToasts();
        if (!toasts.isEmpty()) {
            System.out.println("[host] toasts: " + toasts);
        }
        List<String> intents = app.newIntents();
        if (!intents.isEmpty()) {
            System.out.println("[host] intents: " + intents);
        }
        // Two-digit numbers keep the files in step order up to 99, e.g. "02-back".
        File png = app.savePng(screens, String.format("%02d-%s", n, label.toLowerCase()));
        System.out.println("[host] screen: " + png.getPath());
    }
}
