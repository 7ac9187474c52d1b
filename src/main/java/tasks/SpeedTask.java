package tasks;

import android.net.TrafficStats;

import androidx.appcompat.app.TaskCallback;

/**
 * The VOD player's net speed sampler (kind 3): while the player loads, reports each second the bytes received
 * since the last sample to its callback; runs until its Future is cancelled.
 */
public final class SpeedTask implements Runnable {
    public final int kind;
    public TaskCallback callback;

    public SpeedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        long last = TrafficStats.getTotalRxBytes();
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
            long now = TrafficStats.getTotalRxBytes();
            TaskCallback cb = callback;
            if (cb != null && now != TrafficStats.UNSUPPORTED && last != TrafficStats.UNSUPPORTED) {
                cb.onSpeed(Math.max(now - last, 0L));
            }
            last = now;
        }
    }
}
