package mapper;

/** The parser name of a play url ("parser" of the channel list) as a ParserName; null when unknown. */
public final class ParserNameMapper {
    public enum ParserName {
        /** the url plays as it is */
        NONE
    }

    public static ParserName mapName(String name) {
        for (ParserName p : ParserName.values()) {
            if (p.name().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }
}
