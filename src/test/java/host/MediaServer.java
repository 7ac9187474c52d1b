package host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A media server on loopback for the VOD player: every path answers 5 minutes of MPEG audio frames. No decoder
 * runs here, so the player plays them on its own clock, with a real duration and seeking.
 */
public final class MediaServer implements AutoCloseable {
    private final HttpServer http;
    /** its base URL, http://127.0.0.1:port */
    public final String url;

    public MediaServer() throws IOException {
        // Only the first four bytes of each frame are set; the rest of the 144 stay zero.
        byte[] frame = new byte[144];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x18;
        frame[3] = (byte) 0xC0;
        // 144 × 8333 = 1,199,952 bytes, built once and served whole to every request.
        byte[] media = new byte[frame.length * 8333];
        for (int i = 0; i < media.length; i += frame.length) {
            System.arraycopy(frame, 0, media, i, frame.length);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
            // A fixed length sends a Content-Length instead of a chunked body.
            ex.sendResponseHeaders(200, media.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(media);
            } catch (IOException ignored) {
                // the player stopped reading
            }
        });
        http.start();
        // Port 0 lets the system pick a free port, known only after binding.
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @Override
    public void close() {
        // Stops at once, without waiting for exchanges still writing.
        http.stop(0);
    }
}
