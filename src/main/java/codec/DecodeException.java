package codec;

/** Thrown when hex text cannot be decoded (commons-codec's DecoderException). */
public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
