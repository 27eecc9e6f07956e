/*
 * Classpath-backed resource source: openStream resolves paths through this class's
 * getResourceAsStream, reload does nothing, and hasResource answers false for every path.
 */
package unnamed;

import java.io.InputStream;

public class ResourceLoader implements ResourceSource {
    @Override
    public void reload() {
    }

    @Override
    public InputStream openStream(String path) {
        return ResourceLoader.class.getResourceAsStream(path);
    }

    @Override
    public String getName() {
        return ConfigFlags.SOURCE_NAME;
    }

    @Override
    public boolean hasResource(String path) {
        return false;
    }
}
