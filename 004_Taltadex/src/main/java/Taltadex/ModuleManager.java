package Taltadex;

import java.util.ArrayList;

/** Holds every module of the client. */
public class ModuleManager {
    private final ArrayList<Module> modules = new ArrayList<>();

    public void add(Module module) {
        modules.add(module);
    }

    public ArrayList<Module> getModules() {
        return modules;
    }

    /** The module of that class, or null where the client has none. */
    public <T extends Module> T getModule(Class<T> type) {
        for (Module module : modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }
}
