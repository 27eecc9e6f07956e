package unnamed;

import java.util.Map;

/** A module under its name, with its settings by key. */
public interface ModuleSettingsGroup<M extends Module> {
    String getName();

    M getModule();

    Map<String, ValueApplier> getSettings();
}
