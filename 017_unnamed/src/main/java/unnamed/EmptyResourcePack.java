/*
 * A resource source that holds nothing: reloading does nothing, no domain is ever found, and
 * openStream returns null for every domain.
 */
package unnamed;

import java.io.InputStream;

public class EmptyResourcePack implements ResourceSource {
    @Override
    public void reload() { }

    @Override
    public InputStream openStream(String domain) {
        return null;
    }

    @Override
    public boolean hasResource(String domain) {
        return false;
    }

    @Override
    public String getName() {
        return Resources.PACK_NAME;
    }
}
