/*
 * Small view helpers: one loads a drawable resource through ContextCompat, and one disposes an Rx
 * subscription when it is set and still live.
 */
package helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.disposables.Disposable;

/** Small UI helpers under their minified name: ContextCompat.getDrawable and a null-safe Disposable.dispose. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // ContextCompat picks the call that suits the running API level and applies the context's
        // theme.
        return ContextCompat.getDrawable(context, resId);
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
