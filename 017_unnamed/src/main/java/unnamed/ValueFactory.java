/*
 * Static constructors that each return a new setting object of one kind, and hold no state
 * themselves. ofCollection is the only one that goes through a static factory, ListValue.of,
 * instead of a constructor.
 */
package unnamed;

/** Creates the settings that modules declare. */
public final class ValueFactory {
    private ValueFactory() {
    }

    /**
     * falseBoolean, trueBoolean and ofBoolean differ only in the starting value they pass.
     */
    public static BooleanSetting2 falseBoolean() {
        return new BooleanSetting2(false);
    }

    public static BooleanSetting2 trueBoolean() {
        return new BooleanSetting2(true);
    }

    public static BooleanSetting2 ofBoolean(boolean value) {
        return new BooleanSetting2(value);
    }

    public static DoubleRange ofDouble(double value) {
        return new DoubleRange(value);
    }

    /**
     * Boxed arguments are passed as given, so a null here reaches the setting's constructor
     * unchanged; the same holds for ofFloat and ofLong.
     */
    public static IntSetting ofInteger(Integer value) {
        return new IntSetting(value);
    }

    public static <T> ListValue<T> ofObject(T selected) {
        return new ListValue<>(selected);
    }

    public static ListValue<String> ofPair(String first, String second) {
        return new ListValue<>(first, second);
    }

    /**
     * The colour is a single packed int.
     */
    public static ColorValue ofIntegerValue(int argb) {
        return new ColorValue(argb);
    }

    public static FloatRange ofFloat(Float value) {
        return new FloatRange(value);
    }

    public static OptionalLong ofLong(Long value) {
        return new OptionalLong(value);
    }

    public static <T> ListValue<T> ofCollection(java.util.Collection<T> values) {
        return ListValue.of(values);
    }

    public static ModeSetting ofString(String value) {
        return new ModeSetting(value);
    }
}
