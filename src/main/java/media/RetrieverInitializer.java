/*
 * Counterpart of ExtractorInitializer for a MediaMetadataRetriever, except that the method
 * declares no checked exception.
 */
package media;

import android.media.MediaMetadataRetriever;

/** Sets a MediaMetadataRetriever's source from a video decoder's model. */
public interface RetrieverInitializer {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
