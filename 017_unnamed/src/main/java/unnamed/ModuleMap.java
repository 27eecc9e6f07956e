package unnamed;

import java.util.LinkedHashMap;

/** Modules by name: the module manager's, or the ones a profile holds. */
public class ModuleMap extends LinkedHashMap<String, NamedModule<?>> {
}
