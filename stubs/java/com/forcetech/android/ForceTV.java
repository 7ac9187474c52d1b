package com.forcetech.android;

/**
 * Stands in for the ForceTV P2P SDK (com.forcetech.android.ForceTV, a native library not served by any registry).
 * The app starts the P2P client when the live page opens and stops it when the VOD player closes;
 * without the SDK there is no P2P client: both calls only keep its state.
 */
public final class ForceTV {
    private static boolean running;

    public static void initForceClient() {
        running = true;
    }

    public static void stop() {
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }
}
