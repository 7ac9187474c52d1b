package config;

/** The shared focus highlight (settings.AppSettings) under the name the fav/history page asks for it. */
public final class AppSettings {
    private AppSettings() {
    }

    public static settings.AppSettings get() {
        return settings.AppSettings.getInstance();
    }
}
