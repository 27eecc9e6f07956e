package unnamed;

import java.io.Closeable;

/** Closes a stream, where there is one, with no error. */
public class StreamUtil {
    public static void closeQuietly(Closeable stream) {
        org.apache.commons.io.IOUtils.closeQuietly(stream);
    }
}
