package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A named setting kept in the client's config file; getSetting finds the settings by id. */
public class ConfigManager {
    public final String id;
    public final Settings config;
    private final Map<String, ConfigManager> byId = new HashMap<>();

    public ConfigManager() {
        this("config", new Settings(Client.getFile("config.txt")));
    }

    public ConfigManager(String id, Settings config) {
        this.id = id;
        this.config = config;
    }

    public Object getSetting(String id) {
        return byId.computeIfAbsent(id, key -> new ConfigManager(key, config));
    }

    public void set(Object value) {
        config.set(id, value);
    }

    public boolean getBoolean() {
        return config.getBoolean(id);
    }

    public float getFloat() {
        return config.getFloat(id);
    }
}
