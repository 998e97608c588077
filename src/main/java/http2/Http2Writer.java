/*
 * Serializes frames onto a single sink; the method is synchronized so that frames from several
 * threads do not interleave, and each frame is flushed as soon as it is written.
 */
package http2;

import java.io.IOException;

import okio.BufferedSink;

/** Writes the connection's HTTP/2 frames to its sink. */
public final class Http2Writer {
    private static final int TYPE_RST_STREAM = 0x3;

    private final BufferedSink sink;

    public Http2Writer(BufferedSink sink) {
        this.sink = sink;
    }

    /** A RST_STREAM frame (RFC 7540, 6.4): a 9-byte header, then the 4-byte error code. */
    public synchronized void resetStream(int streamId, ErrorCode errorCode) throws IOException {
        sink.writeByte(0); // the 24-bit length, 4
        sink.writeShort(4);
        sink.writeByte(TYPE_RST_STREAM);
        sink.writeByte(0);
        // Masks off the reserved top bit, so the id is sent as 31 bits.
        sink.writeInt(streamId & 0x7fffffff);
        sink.writeInt(errorCode.httpCode);
        sink.flush();
    }
}
