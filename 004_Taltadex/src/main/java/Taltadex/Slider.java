package Taltadex;

public class Slider extends Module {

    public static float sliderValue = 1F;

    public Slider() {
        super(s[1], new String[]{s[3], s[0]}, Category.RENDER, true, false);

        if (this.getValue(s[2]) != null) {
            try {
                sliderValue = Float.valueOf(this.getValue(s[2]));
            } catch (Exception e) {

            }
        }
        NumberSetting value1 = new NumberSetting(s[1], sliderValue, 1.0, 10.0, 1.0, ValueType.INTEGER);

        value1.addSettingListener(new FloatSettingAction(this));
        Flags.register(value1, this);
    }

    private static final String[] s;

    static {
        String[] tmp = new String[4];
        tmp[0] = "";
        tmp[1] = "";
        tmp[2] = "";
        tmp[3] = "";
        s = tmp;
    }

    /** The slider: its value, kept in the settings. */
    static class FloatSettingAction implements EventHandler2 {
        final Slider module;

        FloatSettingAction(Slider module) {
            this.module = module;
        }

        @Override
        public void handle(ValueEvent event) {
            sliderValue = (float) event.getValue();
            module.setValue(s[2], sliderValue);
        }
    }
}
