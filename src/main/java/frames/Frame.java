package frames;

/** One frame of a progress range. */
public final class Frame {
}
