package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds every module of the client, by class and by name. */
public class ModuleManager {
    private final ClientContext context;
    private final Map<Class<? extends Module>, Module> modules = new LinkedHashMap<>();

    public ModuleManager(ClientContext context) {
        this.context = context;
    }

    public ClientContext getContext() {
        return context;
    }

    public <T extends Module> T register(T module) {
        modules.put(module.getClass(), module);
        return module;
    }

    @SuppressWarnings("unchecked")
    public <T extends Module> T getModule(Class<? extends T> type) {
        return (T) modules.get(type);
    }

    public Module getByName(String name) {
        for (Module module : modules.values()) {
            if (module.getName2().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    public Module findModule(String name) {
        return getByName(name);
    }

    public Collection<Module> getModules() {
        return Collections.unmodifiableCollection(modules.values());
    }

    public Map<Class<? extends Module>, Module> getModuleMap() {
        return Collections.unmodifiableMap(modules);
    }
}
