package app.chunk;

import java.util.function.Supplier;

import tech.NavenLoader.Naven;

/**
 * Builds a module's setting and registers it with the value manager ({@link HandlerRegistry}): a mode
 * when options are given, a slider when a number is, else a switch.
 */
public class ValueBuilder {
    private final ModuleHost host;
    private final String name;
    private Boolean defaultBoolean;
    private Float defaultFloat;
    private float min;
    private float max = 1.0F;
    private float step = 1.0F;
    private String[] options;
    private int index;
    private Supplier<Boolean> visibility;

    private ValueBuilder(ModuleHost host, String name) {
        this.host = host;
        this.name = name;
    }

    public static ValueBuilder create(Object[] args) {
        return new ValueBuilder((ModuleHost) args[0], (String) args[1]);
    }

    public static ValueBuilder create(ModuleHost host, String name) {
        return new ValueBuilder(host, name);
    }

    public ValueBuilder setDefaultBooleanValue(boolean value) {
        this.defaultBoolean = value;
        return this;
    }

    public ValueBuilder setDefaultBooleanValue(Object[] args) {
        return this.setDefaultBooleanValue((boolean) (Boolean) args[0]);
    }

    public ValueBuilder withDefault(boolean value) {
        return this.setDefaultBooleanValue(value);
    }

    public ValueBuilder withDescription() {
        return this;
    }

    public ValueBuilder defaultValue(float value) {
        this.defaultFloat = value;
        return this;
    }

    public ValueBuilder defaultValue(Object[] args) {
        return this.defaultValue(((Number) args[0]).floatValue());
    }

    public ValueBuilder setDefaultFloatValue(Object[] args) {
        return this.defaultValue(args);
    }

    public ValueBuilder setDefaultValue(Object[] args) {
        return this.defaultValue(args);
    }

    public ValueBuilder min(float value) {
        this.min = value;
        return this;
    }

    public ValueBuilder min(Object[] args) {
        return this.min(((Number) args[0]).floatValue());
    }

    public ValueBuilder setMinFloatValue(Object[] args) {
        return this.min(args);
    }

    public ValueBuilder setMinValue(Object[] args) {
        return this.min(args);
    }

    public ValueBuilder max(float value) {
        this.max = value;
        return this;
    }

    public ValueBuilder max(Object[] args) {
        return this.max(((Number) args[0]).floatValue());
    }

    public ValueBuilder setMaxFloatValue(Object[] args) {
        return this.max(args);
    }

    public ValueBuilder setMaxValue(Object[] args) {
        return this.max(args);
    }

    public ValueBuilder increment(float value) {
        this.step = value;
        return this;
    }

    public ValueBuilder increment(Object[] args) {
        return this.increment(((Number) args[0]).floatValue());
    }

    public ValueBuilder setFloatStep(Object[] args) {
        return this.increment(args);
    }

    public ValueBuilder setStep(Object[] args) {
        return this.increment(args);
    }

    public ValueBuilder options(String[] options) {
        this.options = options;
        return this;
    }

    public ValueBuilder withIndex(int index) {
        this.index = index;
        return this;
    }

    public ValueBuilder visible(Object[] args) {
        boolean shown = (Boolean) args[0];
        this.visibility = () -> shown;
        return this;
    }

    public ValueBuilder setVisibilityCheck(Object[] args) {
        if (args.length > 0) {
            @SuppressWarnings("unchecked")
            Supplier<Boolean> check = (Supplier<Boolean>) args[0];
            this.visibility = check;
        }
        return this;
    }

    public ValueBuilder finish() {
        return this;
    }

    public ValueBuilder finish(Object[] args) {
        return this;
    }

    public ValueBuilder done() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Setting> T build(Object[] args) {
        Setting setting;
        if (this.options != null) {
            setting = new ConfigStore(this.host, this.name, this.options, this.index, null, this.visibility);
        } else if (this.defaultFloat != null) {
            setting = new SliderSetting(this.host, this.name, this.defaultFloat, this.min, this.max, this.step, null, this.visibility);
        } else {
            setting = new BooleanSetting(this.host, this.name, this.defaultBoolean != null && this.defaultBoolean, null, this.visibility);
        }
        Naven.getInstance().getValueManager().addHandler(new Object[]{setting});
        return (T) setting;
    }

    public <T extends Setting> T build() {
        return this.build(new Object[0]);
    }

    public ConfigStore buildMode() {
        return this.build();
    }

    public SliderSetting buildNumber() {
        return this.build();
    }
}
