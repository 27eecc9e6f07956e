package unnamed;

/** A sidebar row for one panel (value is the panel's id): clicking shows or hides that panel. */
public class IntSlider extends BaseHudElement {
    public final int value;

    public IntSlider(Frame parent, int id, int offsetX, int offsetY, String name, String description, int value) {
        super(parent, id, offsetX, offsetY, name, description);
        this.value = value;
    }

    private Frame panel() {
        return Client.getInstance().guiManager.clickGui.findPanel(value);
    }

    @Override
    protected int getTextColor() {
        return panel() != null && panel().visible ? ColorUtil.getAccentColor() : 0xFFFFFF;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
        Frame panel = panel();
        if (panel != null) {
            panel.visible = !panel.visible;
        }
    }
}
