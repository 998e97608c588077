package load;

import java.io.File;

/** Writes data to a file; false when it couldn't. */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
