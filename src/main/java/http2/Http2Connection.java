/*
 * Bundles a connection's name, its listener, its push observer and its frame writer, all fixed at
 * construction; streams reach the writer through their connection.
 */
package http2;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The smallest HTTP/2 connection that the merged tasks act on (ActionLambda kinds 3 and 4, RingTaskAction
 * type 1); OkHttp keeps its own internal. It hands new streams and the peer's settings to its listener,
 * and keeps the ids of the pushed requests not yet answered.
 */
public final class Http2Connection {
    public final String connectionName;
    public final Listener listener;
    public final RequestObserver requestObserver;
    public final Http2Writer writer;
    /**
     * A LinkedHashSet keeps the ids unique and in insertion order; it is not synchronized, so
     * concurrent access needs outside locking.
     */
    public final Set<Integer> pendingRequests = new LinkedHashSet<>();

    public Http2Connection(String connectionName, Listener listener, RequestObserver requestObserver, Http2Writer writer) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.requestObserver = requestObserver;
        this.writer = writer;
    }

    public interface Listener {
        void onStream(Http2Stream stream) throws IOException;

        void onSettings(Http2Connection connection, Settings settings);
    }
}
