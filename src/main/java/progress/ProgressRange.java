/*
 * Declares only the queries a range answers; how frames map to progress values, and what caching
 * means, lie with implementations.
 */
package progress;

import frames.Frame;

/** A range of progress values from a start to an end, made of frames. */
public interface ProgressRange {
    Frame getCurrentFrame();

    float getEndValue();

    float getStartValue();

    boolean hasValueChanged(float progress);

    boolean isCachedAt(float progress);

    boolean isEmpty();
}
