/*
 * Stores a float setting with bounds, a step size and a default. Each new value goes through
 * MathUtils.clampFloat with min and max before it is stored, and then onChange is called. Lombok's
 * @Getter supplies accessors for the bounds, the increment and the default.
 */
package app.chunk;

import java.util.function.Consumer;
import java.util.function.Supplier;

import lombok.Getter;

@Getter
public class SliderSetting extends Setting {

    private float value;

    private final float defaultValue;

    private final float min;

    private final float max;

    private final float increment;

    private final Consumer<Setting> onChange;

    public SliderSetting(final ModuleHost parent, final String name, final float defaultValue, final float min, final float max, final float increment, final Consumer<Setting> onChange, final Supplier<Boolean> visible) {
        super(parent, name, visible);

        this.onChange = onChange;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        this.min = min;
        this.max = max;
        this.increment = increment;
    }

    @Override
    public ValueType getValueType() {
        return ValueType.FLOAT;
    }

    @Override
    public SliderSetting asSliderSetting() {
        return this;
    }

    public void setValue(Float value) {
        // The arguments go as one array in the order value, min, max.
        this.value = MathUtils.clampFloat(new Object[]{value, min, max});
        if (onChange != null) {
            onChange.accept(this);
        }
    }

    /**
     * The args array is ignored; both this method and getCurrentValue return the stored value.
     */
    public float getValue(Object[] args) {
        return this.value;
    }

    public float getCurrentValue(Object[] args) {
        return this.value;
    }

    public float getFloatValue() {
        return this.value;
    }

    /**
     * Accepts any Number, so an Integer 5 becomes 5.0f before it goes through setValue(Float).
     */
    public void setValue(Object[] args) {
        this.setValue(((Number) args[0]).floatValue());
    }

    public float getValue() {
        return this.value;
    }
}
