package dortevex;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One saved module in the config: its name, shown name, whether it is on, its key and its settings.
 */
public class ConfigEntry {
    private String name, displayName, key;
    private boolean enabled;
    private JsonObject settings = new JsonObject();

    public ConfigEntry() {
    }

    public ConfigEntry(Module module) {
        name = module.getName();
        displayName = module.getDisplayName();
        key = module.getKeyBind().getName();
        enabled = module.isEnabled();
        for (Setting setting : module.getSettings()) {
            settings.addProperty(setting.getName(), String.valueOf(setting.getValue()));
        }
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public JsonObject getSettings() {
        return settings;
    }

    public JsonObject toJson() {
        JsonObject object = new JsonObject();
        object.addProperty("name", name);
        object.addProperty("displayName", displayName);
        object.addProperty("key", key);
        object.addProperty("enabled", enabled);
        object.add("settings", settings);
        return object;
    }

    public void fromJson(JsonObject object) {
        name = string(object.get("name"));
        displayName = string(object.get("displayName"));
        key = string(object.get("key"));
        enabled = object.has("enabled") && object.get("enabled").getAsBoolean();
        if (object.has("settings")) settings = object.getAsJsonObject("settings");
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
