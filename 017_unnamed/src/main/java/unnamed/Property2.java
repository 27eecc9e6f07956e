package unnamed;

import org.checkerframework.checker.nullness.qual.Nullable;

/** 017's base of a setting holding one value (Setting in the modules' code; 019 holds that name for its own class). */
public abstract class Property2<T> {
    protected @Nullable T value;

    protected Property2(@Nullable T value) {
        this.value = value;
    }

    protected Property2() {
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
