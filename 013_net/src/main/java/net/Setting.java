package net;

import java.util.function.BooleanSupplier;

public abstract class Setting<T> {
    private final String key;
    private T value;
    private final BooleanSupplier condition;
    private BooleanSupplier fallbackCondition;
    private boolean enabled;

    public Setting(String key, T value) {
        this.key = key;
        this.value = value;
        condition = null;
    }

    public Setting(String key, BooleanSupplier condition, T value) {
        this.key = key;
        this.value = value;
        this.condition = condition;
    }

    public boolean isVisible() {
        return (condition == null || condition.getAsBoolean())
                && (fallbackCondition == null || fallbackCondition.getAsBoolean());
    }

    public void applyExclusive(T v1, T v2) {
        if (!(this instanceof ParentSetting)) return;
        ParentSetting thisSetting = (ParentSetting) this;
        if (thisSetting.getChildren() == null) return;
        if (!SettingsManager.getInstance().getFeatureManager().getOwner(thisSetting).isEnabled()) return;
        PropertyGroup<?> child1 = thisSetting.findChild((String) v1);
        PropertyGroup<?> child2 = thisSetting.findChild((String) v2);
        child1.onDetach();
        child2.onAttach();
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public BooleanSupplier getCondition() {
        return condition;
    }

    public BooleanSupplier getFallbackCondition() {
        return fallbackCondition;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setValue(final T value) {
        this.value = value;
    }

    public void setFallbackCondition(final BooleanSupplier fallbackCondition) {
        this.fallbackCondition = fallbackCondition;
    }

    public void setVisibility(final BooleanSupplier visibility) {
        this.fallbackCondition = visibility;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
