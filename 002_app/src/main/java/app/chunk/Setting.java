package app.chunk;

import java.util.function.Supplier;

/**
 * The base of a module's settings: its owner, its name and when the ClickGUI shows it. Each kind answers
 * its {@link ValueType} and converts to itself through the as... methods.
 */
public abstract class Setting {
    private final ModuleHost module;
    private final String name;
    private final Supplier<Boolean> visibility;

    protected Setting(ModuleHost module, String name, Supplier<Boolean> visibility) {
        this.module = module;
        this.name = name;
        this.visibility = visibility;
    }

    public String getName() {
        return this.name;
    }

    public Module getModule(Object[] args) {
        return (Module) this.module;
    }

    public ValueType getValueType(Object[] args) {
        return this.getValueType();
    }

    public ValueType getValueType() {
        return this.getMode();
    }

    public ValueType getMode() {
        return this.getType(new Object[0]);
    }

    public ValueType getType(Object[] args) {
        return null;
    }

    public Setting copy() {
        return this;
    }

    public Setting chain(Object[] args) {
        return this;
    }

    public BooleanSetting asBooleanSetting() {
        return (BooleanSetting) this;
    }

    public SliderSetting asSliderSetting() {
        return (SliderSetting) this;
    }

    public BooleanSetting asBoolean(Object[] args) {
        return this.asBooleanSetting();
    }

    public SliderSetting asNumber(Object[] args) {
        return this.asSliderSetting();
    }

    public ActionSetting asText(Object[] args) {
        return (ActionSetting) this;
    }

    public ConfigStore asMode(Object[] args) {
        return (ConfigStore) this;
    }

    public BooleanSetting getBooleanValue(Object[] args) {
        return this.asBooleanSetting();
    }

    public SliderSetting getFloatValue(Object[] args) {
        return this.asSliderSetting();
    }

    @SuppressWarnings("unchecked")
    public <T extends Setting> T getSelf(Object[] args) {
        return (T) this;
    }

    public <T extends Setting> T getSelf() {
        return this.getSelf(new Object[0]);
    }
}
