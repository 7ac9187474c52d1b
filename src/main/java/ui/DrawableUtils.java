/*
 * Holds one static helper that ends an RxJava Disposable, leaving null or already-disposed inputs
 * alone.
 */
package ui;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    // 取消尚未结束的订阅
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
