package dortevex;

import java.util.ArrayList;
import java.util.List;

/**
 * Every module of the client, found by name or alias, by class or by category.
 */
public final class ModuleRegistry {
    private final List<Module> modules = new ArrayList<>();

    public void add(Module module) {
        modules.add(module);
        if (module.isEnabled()) Core.instance.eventBus.register(module);
    }

    public Module get(String name) {
        for (Module module : modules) {
            if (module.getName().replace(" ", "").equalsIgnoreCase(name.replace(" ", ""))) return module;
            for (String alias : module.getAliases()) {
                if (alias.equalsIgnoreCase(name)) return module;
            }
        }
        return null;
    }

    public Object find(String name) {
        return get(name);
    }

    public Module get(Class<?> type) {
        for (Module module : modules) {
            if (type.isInstance(module)) return module;
        }
        return null;
    }

    public Module getModule(Class<?> type) {
        return get(type);
    }

    public List<Module> getAll() {
        return modules;
    }

    public List<Module> getModules() {
        return modules;
    }

    public List<Module> getModules(Source source) {
        List<Module> found = new ArrayList<>();
        for (Module module : modules) {
            if (module.getCategory() == source) found.add(module);
        }
        return found;
    }

    /**
     * Presses a key: every module bound to it toggles.
     */
    public void onKey(int key) {
        for (Module module : new ArrayList<>(modules)) {
            if (key != 0 && module.getBind().getKey() == key) module.toggle();
        }
    }

    /**
     * Writes the modules' state to the client's config, where the client has one.
     */
    public void save() {
        if (Core.instance.config != null) Core.instance.config.save();
    }
}
