package loader;

/** Opens the stream of a remote address (MediaDataHandler.openStream). */
public interface StreamOpener {
}
