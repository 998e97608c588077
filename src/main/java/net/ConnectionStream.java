/*
 * Wraps the connection's response stream so that one close call releases both the stream and the
 * connection.
 */
package net;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

/** The body of an opened HTTP connection; closing it disconnects. */
public final class ConnectionStream extends FilterInputStream {
    private final HttpURLConnection connection;

    public ConnectionStream(HttpURLConnection connection) throws IOException {
        // If getInputStream throws, the constructor fails and nothing is wrapped.
        super(connection.getInputStream());
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            connection.disconnect();
        }
    }
}
