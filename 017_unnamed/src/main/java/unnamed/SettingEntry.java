package unnamed;

import java.util.List;

/** A module's setting as the click GUI shows it: its name, description, kind, module, value and step or choices. */
public class SettingEntry {
    private final String name;
    private final String description;
    private final ComponentType type;
    private final Module module;
    private final Object value;
    private double step;
    private List<String> options;

    public SettingEntry(String name, String description, ComponentType type, Module module, Object value) {
        this.name = name;
        this.description = description;
        this.type = type;
        this.module = module;
        this.value = value;
    }

    public SettingEntry(String name, String description, ComponentType type, Module module, Object value, double step) {
        this(name, description, type, module, value);
        this.step = step;
    }

    public SettingEntry(String name, String description, ComponentType type, Module module, Object value, List<String> options) {
        this(name, description, type, module, value);
        this.options = options;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ComponentType getType() {
        return type;
    }

    public Module getModule() {
        return module;
    }

    public Object getValue() {
        return value;
    }

    public double getStep() {
        return step;
    }
}
