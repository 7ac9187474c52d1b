package q9;

/** Holder of the one Options instance (AbsFocusBorder.Options.get's singleton). */
public final class FocusScale {
    public static final ScaleValues shared = new ScaleValues();

    private FocusScale() {
    }
}
