/*
 * Implementations point the given extractor at whatever source object they receive, and opening
 * that source may throw IOException.
 */
package media;

import android.media.MediaExtractor;

import java.io.IOException;

/** Sets a MediaExtractor's source from a video decoder's model. */
public interface ExtractorInitializer {
    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
