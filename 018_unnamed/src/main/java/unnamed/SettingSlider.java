package unnamed;

/** A panel row that switches an on/off setting. */
public class SettingSlider extends BaseHudElement {
    public final ConfigManager setting;

    public SettingSlider(ConfigManager setting, Frame parent, int id, int offsetX, int offsetY, String name, String label, String description) {
        super(parent, id, offsetX, offsetY, name, description);
        this.setting = setting;
        this.label = label;
    }

    @Override
    protected int getTextColor() {
        return setting.getBoolean() ? ColorUtil.getAccentColor() : 0xFFFFFF;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
        setting.set(!setting.getBoolean());
    }
}
