/*
 * Keeps one process-wide list of SettingEntry objects, held in a copy-on-write list, that can be
 * added to and read from any thread, and filters that list by module.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public final class Registry {
    private static final List<SettingEntry> handlers = new CopyOnWriteArrayList<>();

    public static void register(SettingEntry handler) {
        handlers.add(handler);
    }

    /**
     * Builds a new list on each call, so changes to the result do not reach the registry; entries
     * are matched with equals on getModule().
     */
    public static List<SettingEntry> findByModule(Module module) {
        return handlers
                .stream()
                .filter(h -> h.getModule().equals(module))
                .collect(Collectors.toCollection(CopyOnWriteArrayList::new));
    }

    /**
     * Returns the live list itself, so anything added through it lands in the registry.
     */
    public static List<SettingEntry> getAll() {
        return handlers;
    }
}
