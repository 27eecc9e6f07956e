package unnamed;

/** Steps a number setting up or down, within its bounds (the tab GUI's right and left keys). */
public class BoundedAdjuster {
    public static void increase(NumberSetting<?> setting) {
        setting.setNumber(setting.getValue().doubleValue() + setting.getStep().doubleValue());
    }

    public static void decrease(NumberSetting<?> setting) {
        setting.setNumber(setting.getValue().doubleValue() - setting.getStep().doubleValue());
    }
}
