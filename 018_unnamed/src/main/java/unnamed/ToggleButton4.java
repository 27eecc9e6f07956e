package unnamed;

/** A panel row that switches the client setting of its name on or off. */
public class ToggleButton4 extends BaseHudElement {
    public ToggleButton4(Frame parent, int id, int offsetX, int offsetY, String name, String description) {
        super(parent, id, offsetX, offsetY, name, description);
    }

    @Override
    protected int getTextColor() {
        return Client.getInstance().getSettings().getBoolean(name) ? ColorUtil.getAccentColor() : 0xFFFFFF;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
        Settings settings = Client.getInstance().getSettings();
        settings.set(name, !settings.getBoolean(name));
    }
}
