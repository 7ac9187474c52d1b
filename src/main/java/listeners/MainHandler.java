/*
 * Holds a static MODE of 0. Its static initializer also reads Interpolators.LINEAR and creates a
 * main-looper Handler backed by a kind-0 MessageHandler.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;

public abstract class MainHandler {
    public static final int MODE;

    static {
        MODE = 0;
        LinearInterpolator linear = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageHandler(0));
    }
}
