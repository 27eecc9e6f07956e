/*
 * Maps each module to its settings in registration order and answers lookups both ways: a module's
 * settings, a setting by key, and a setting's owner.
 */
package net;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The setting registry: which module owns which settings. */
public final class FeatureManager {
    private final Map<Module, List<Setting<?>>> settingsMap = new LinkedHashMap<>();

    public void add(Module module, Setting<?> setting) {
        // Creates the module's list on the first add; the same setting can be added twice.
        settingsMap.computeIfAbsent(module, m -> new ArrayList<>()).add(setting);
    }

    public List<Setting<?>> getSettings(Module module) {
        // An unknown module gets a fresh empty list that is never stored, so adding to it changes
        // nothing here.
        return settingsMap.getOrDefault(module, new ArrayList<>());
    }

    public Setting<?> getSetting(Module module, String key) {
        return getSettings(module).stream().filter(s -> s.getKey().equalsIgnoreCase(key)).findFirst().orElse(null);
    }

    /** The module a setting, or a setting inside one of its groups, belongs to. */
    public Module getOwner(Setting<?> setting) {
        for (Map.Entry<Module, List<Setting<?>>> entry : settingsMap.entrySet()) {
            for (Setting<?> s : entry.getValue()) {
                // Looks only one level into groups: a setting nested two groups deep finds no
                // owner and yields null.
                if (s == setting || s instanceof SettingGroup && ((SettingGroup) s).getValue().contains(setting)) return entry.getKey();
            }
        }
        return null;
    }

    public Module getModule(Setting<?> setting) {
        return getOwner(setting);
    }

    public Map<Module, List<Setting<?>>> getSettingsMap() {
        return settingsMap;
    }
}
