/*
 * Converts one hex character to its value (for example 'F' gives 15), accepting either case; any
 * other character raises DecodeException with the character and its index.
 */
package hex;

import codec.DecodeException;

/** Hex digit decoding (commons-codec's Hex.toDigit). */
public final class HexDecoder {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static int toDigit(char ch, int index) throws DecodeException {
        int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new DecodeException("Illegal hexadecimal character " + ch + " at index " + index);
        }
        return digit;
    }
}
