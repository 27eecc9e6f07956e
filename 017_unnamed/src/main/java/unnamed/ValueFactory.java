package unnamed;

/** Creates the settings that modules declare. */
public final class ValueFactory {
    private ValueFactory() {
    }

    public static BooleanSetting2 falseBoolean() {
        return new BooleanSetting2(false);
    }

    public static BooleanSetting2 trueBoolean() {
        return new BooleanSetting2(true);
    }

    public static BooleanSetting2 ofBoolean(boolean value) {
        return new BooleanSetting2(value);
    }
}
