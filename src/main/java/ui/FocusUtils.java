package ui;

/** The VOD pages' focus, message and time helpers (see viewutils.FocusUtils) under this file's import. */
public final class FocusUtils extends viewutils.FocusUtils {
    private FocusUtils() {
    }
}
