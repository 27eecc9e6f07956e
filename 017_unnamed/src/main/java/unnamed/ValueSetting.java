package unnamed;

import org.checkerframework.checker.nullness.qual.Nullable;

/** 017's base of a setting holding one value (019 holds the name Setting for its own class). */
public abstract class ValueSetting<T> {
    protected @Nullable T value;

    protected ValueSetting(@Nullable T value) {
        this.value = value;
    }

    protected ValueSetting() {
    }

    public @Nullable T get() {
        return value;
    }

    public void set(@Nullable T value) {
        setValue(value);
    }

    public void setValue(@Nullable T value) {
        this.value = value;
    }

    /** The modules' name for get(). */
    public @Nullable T getValue() {
        return get();
    }
}
