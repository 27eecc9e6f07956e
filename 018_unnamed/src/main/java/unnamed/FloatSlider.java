package unnamed;

/** A panel row that sets a number between min and max, in steps, where the row is clicked or dragged. */
public class FloatSlider extends BaseHudElement {
    public final ConfigManager setting;
    public final float min;
    public final float max;
    public final float increment;

    public FloatSlider(ConfigManager setting, Frame parent, int id, int offsetX, int offsetY, String name, String label, float min, float max, float increment, String description) {
        super(parent, id, offsetX, offsetY, name, description);
        this.setting = setting;
        this.label = label;
        this.min = min;
        this.max = max;
        this.increment = increment;
    }

    /** Sets the value for a mouse at x, rounded to the step and kept in range. */
    public void setFromMouse(int mouseX) {
        float value = MathUtil.mapRange(mouseX, x, x + width, min, max);
        if (increment > 0) {
            value = Math.round(value / increment) * increment;
        }
        setting.set(Math.max(min, Math.min(max, value)));
    }

    @Override
    public void handleMouseInput(int mouseX, int mouseY, boolean down) {
        if (down && (hovered || pressed)) {
            setFromMouse(mouseX);
        }
        pressed = down && (hovered || pressed);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        float part = (setting.getFloat() - min) / (max - min);
        RenderUtils.drawRect(x, y, width, height, ClickGui.backgroundColor);
        RenderUtils.drawRect(x, y, width * Math.max(0, Math.min(1, part)), height, ColorUtil.getAccentColor() & 0x80FFFFFF);
        Client.fontRenderer.b(name + " " + setting.getFloat(), x + 2, y + height / 2f - 4, 0xFFFFFF);
    }
}
