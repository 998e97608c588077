/*
 * Pairs a stream id with its connection, so that closing the stream writes a RST_STREAM frame for
 * that id through the connection's writer.
 */
package http2;

import java.io.IOException;

/** One stream of an Http2Connection. */
public final class Http2Stream {
    public final int id;
    public final Http2Connection connection;

    public Http2Stream(int id, Http2Connection connection) {
        this.id = id;
        this.connection = connection;
    }

    /** Resets the stream with the error code; the cause stays with the caller. */
    public void close(ErrorCode rstStatusCode, IOException cause) throws IOException {
        connection.writer.resetStream(id, rstStatusCode);
    }
}
