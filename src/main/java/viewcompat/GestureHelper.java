/*
 * Builds a platform GestureDetector from the given context and listener and wraps it in a
 * Detector. Callers reach it as detector.recognizer, and both fields are final and set once.
 */
package viewcompat;

import android.content.Context;
import android.view.GestureDetector;

/** GestureDetectorCompat as RecyclerTouchListener reaches it: detector.recognizer is the platform GestureDetector. */
public final class GestureHelper {
    public final Detector detector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        detector = new Detector(new GestureDetector(context, listener));
    }

    public static final class Detector {
        public final GestureDetector recognizer;

        Detector(GestureDetector recognizer) {
            this.recognizer = recognizer;
        }
    }
}
