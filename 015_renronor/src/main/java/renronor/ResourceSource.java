/*
 * A named source that can check whether resources exist, open them as streams, and be closed.
 */
package renronor;

import java.io.InputStream;

public interface ResourceSource {
    public abstract String getName();
    public abstract InputStream openStream(String resourceName);
    public abstract boolean exists(String resourceName);
    public abstract void close();
}
