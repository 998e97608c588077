package http2;

/** Observes the requests a peer pushes on an Http2Connection; the connection's tasks only hold it. */
public interface RequestObserver {
}
