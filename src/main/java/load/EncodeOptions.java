package load;

/** The options an encoder writes with. */
public final class EncodeOptions {
}
