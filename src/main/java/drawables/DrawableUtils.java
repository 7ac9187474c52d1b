/*
 * Disposes an Rx subscription only when one is set and still live, so callers may pass null or an
 * already-finished one.
 */
package drawables;

import io.reactivex.rxjava3.disposables.Disposable;

/** The VOD player's null-safe dispose. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
