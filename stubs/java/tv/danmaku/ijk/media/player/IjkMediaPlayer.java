// Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer of ijkplayer-java (Bilibili ijkplayer, not on
// Maven Central). Only the members the app calls: loading the native libraries and the profiler pair.
// There is no native player here: the libraries count as loaded and the profiler records nothing.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    private static volatile boolean librariesLoaded;

    private IjkMediaPlayer() {}

    /** ijkplayer's loader callback type; null means System.loadLibrary */
    public interface IjkLibLoader {
        void loadLibrary(String libName);
    }

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
        synchronized (IjkMediaPlayer.class) {
            if (!librariesLoaded) {
                if (libLoader != null) {
                    libLoader.loadLibrary("ijkffmpeg");
                    libLoader.loadLibrary("ijksdl");
                    libLoader.loadLibrary("ijkplayer");
                }
                librariesLoaded = true;
            }
        }
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }
}
