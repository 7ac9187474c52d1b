package resolver;

import mapper.ParserNameMapper.ParserName;

/** The parser type of ChalDataTask for a parser name: 0 = the url plays as it is, -1 = no parser known. */
public final class ParserTypeResolver {
    public static int resolveType(ParserName name) {
        return name == ParserName.NONE ? 0 : -1;
    }
}
