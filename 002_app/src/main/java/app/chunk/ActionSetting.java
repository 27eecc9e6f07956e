package app.chunk;

import java.util.function.Consumer;
import java.util.function.Supplier;

import lombok.Generated;

public class ActionSetting extends Setting {
    private final String label;
    private final Consumer<Setting> action;
    private String value;

    public ActionSetting(ModuleHost host, String name, String label, Consumer<Setting> action, Supplier<Boolean> func) {
        super(host, name, func);
        this.action = action;
        this.label = label;
    }

    @Override
    public ValueType getType(Object[] args) {
        return ValueType.STRING;
    }

    @Override
    public ActionSetting chain(Object[] args) {
        return this;
    }

    public void apply(Object[] args) {
        String value = (String) args[0];
        this.value = value;
        if (AbstractToggle.checkState() != 0 && action == null) {
            return;
        }
        action.accept(this);
    }

    @Generated
    public String getLabel(Object[] args) {
        return label;
    }

    @Generated
    public Consumer<Setting> getAction(Object[] args) {
        return action;
    }

    @Generated
    public String getValue(Object[] args) {
        return value;
    }


    public void setValue(Object[] args) {
        this.apply(args);
    }
}
