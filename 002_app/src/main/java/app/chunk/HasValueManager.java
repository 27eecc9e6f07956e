package app.chunk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Finds the owner of settings (a module or a HUD part) by its name, for the config files. */
public class HasValueManager {
    private final Map<String, ModuleHost> holders = new ConcurrentHashMap<>();

    public void register(Object[] args) {
        ModuleHost holder = (ModuleHost) args[0];
        this.holders.put(holder.getLabel().toLowerCase(), holder);
    }

    public ModuleHost getHolder(Object[] args) {
        return this.holders.get(((String) args[0]).toLowerCase());
    }
}
