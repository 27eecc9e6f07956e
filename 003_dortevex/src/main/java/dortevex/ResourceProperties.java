package dortevex;

import java.util.Properties;

/**
 * The resource folder ResourceLoader picked, with the properties read from it.
 */
public class ResourceProperties {
    private final String folder;
    private final Properties properties;

    public ResourceProperties(String folder, Properties properties) {
        this.folder = folder;
        this.properties = properties;
    }

    public Properties getProperties() {
        return properties;
    }
}
