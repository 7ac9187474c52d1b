package c6;

/* Stand-in for Google datatransport's PriorityMapping under its minified name: a priority as the int it is stored as. */
public final class a_2 {
    public static int a(Enum<?> priority) {
        return priority.ordinal();
    }
}
