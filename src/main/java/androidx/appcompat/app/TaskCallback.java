package androidx.appcompat.app;

import android.widget.TextView;

import java.util.Locale;

/** An app callback R8 placed under an appcompat name: shows the net speed a tasks.SpeedTask measured in its label. */
public final class TaskCallback {
    public TextView speedView;

    public TaskCallback(TextView speedView) {
        this.speedView = speedView;
    }

    /** called from the sampling thread with the bytes received in the last second */
    public void onSpeed(long bytesPerSecond) {
        TextView view = speedView;
        if (view == null) {
            return;
        }
        String text = bytesPerSecond >= 1024 * 1024
                ? String.format(Locale.US, "%.2f MB/s", bytesPerSecond / (1024f * 1024f))
                : String.format(Locale.US, "%d KB/s", bytesPerSecond / 1024);
        view.post(() -> view.setText(text));
    }
}
