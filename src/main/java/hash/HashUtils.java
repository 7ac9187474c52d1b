/*
 * Turns bytes into the lowercase hex text of their MD5 digest, and reads a whole stream into a
 * byte array.
 */
package hash;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of bytes as lowercase hex (commons-codec's Hex.encodeHex(DigestUtils.md5(b))). */
public final class HashUtils {
    public static char[] hash(byte[] data) {
        try {
            // An MD5 digest is always 16 bytes, so the result is always 32 characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The mask with 0xf undoes Java's sign extension; for the byte 0xAB the high
                // nibble gives 'a' and the low one gives 'b'.
                out[2 * i] = Character.forDigit((digest[i] >> 4) & 0xf, 16);
                out[2 * i + 1] = Character.forDigit(digest[i] & 0xf, 16);
            }
            return out;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /** Reads a stream to its end (commons-io's IOUtils.toByteArray). */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buff = new byte[8192];
        int n;
        // The loop ends at end of stream (-1); the stream is not closed here, so the caller still
        // owns it.
        while ((n = in.read(buff)) > 0) {
            out.write(buff, 0, n);
        }
        return out.toByteArray();
    }
}
