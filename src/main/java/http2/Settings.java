package http2;

/** The HTTP/2 settings a peer sent, handed on as they are to the connection's listener. */
public final class Settings {
}
