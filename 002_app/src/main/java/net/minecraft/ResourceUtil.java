// ResourceUtil: the mod's config class (ArrayUtil, 001's r_) under the name TextureUploader reads resources through.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public class ResourceUtil extends ArrayUtil {
    public static boolean exists(t3 location) {
        return c(location);
    }

    public static InputStream openStream(t3 location) throws IOException {
        return a(location);
    }
}
