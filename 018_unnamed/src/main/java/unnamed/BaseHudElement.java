/*
 * Holds a row's position, size, labels and mouse state for its panel. updateHover sets x, y and
 * hovered, and render and handleMouseInput read them, so it has to run first each frame for them
 * to use current values. handleMouseInput turns a press into one mouseClicked call.
 */
package unnamed;

/** A row of a GUI panel (Frame): placed by the panel's layout, drawn under it, and clicked through it. */
public class BaseHudElement {
    public static boolean bypass;
    public final Frame parent;
    public int id;
    public String name;
    public String description;
    public String type;
    public int offsetX;
    public int offsetY;
    public int x;
    public int y;
    public int width;
    public int height = ClickGui.rowHeight;
    public boolean enabled = true;
    public boolean hovered;
    public boolean pressed;
    public boolean scrollable = true;
    public boolean labelVisible = true;
    public String label = "";
    public String title = "";
    /**
     * The row's y as seen by the first updateHover, that is, its place within the panel; it is -1
     * until then.
     */
    private int top = -1;

    public BaseHudElement(Frame parent, int id, int offsetX, int offsetY, String name, String description) {
        this.parent = parent;
        this.id = id;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.y = offsetY;
        this.name = name;
        this.description = description;
        this.type = getClass().getSimpleName();
        this.width = ClickGui.panelWidth;
    }

    /** Places the row under its panel (where the panel's layout put it, less the scroll) and tracks the mouse. */
    public void updateHover(int mouseX, int mouseY) {
        // Captured only once, so y values already shifted by the panel and its scroll are never
        // fed back in; for example, top 30, panel y 100 and scroll 10 put the row at y 120.
        if (top < 0) {
            top = y;
        }
        x = parent.x + offsetX;
        y = parent.y + top - parent.scroll;
        hovered = MathUtil.isInRect(mouseX, mouseY, x, y, x + width, y + height);
    }

    public void render(int mouseX, int mouseY) {
        RenderUtils.drawRect(x, y, width, height, hovered ? 0x40FFFFFF : ClickGui.backgroundColor);
        // The label follows the name only when it is visible and non-empty; the text is drawn at
        // the row's middle less 4.
        Client.fontRenderer.b(labelVisible && !label.isEmpty() ? name + " " + label : name, x + 2, y + height / 2f - 4, getTextColor());
    }

    protected int getTextColor() {
        return 0xFFFFFF;
    }

    public void handleMouseInput(int mouseX, int mouseY, boolean down) {
        // A click fires only on the press edge, because pressed remembers the last state, so
        // holding the button does not repeat mouseClicked; it is always reported as a left click.
        if (hovered && down && !pressed) {
            mouseClicked(mouseX, mouseY, false);
        }
        pressed = down;
    }

    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
    }

    public void release() {
        // Clears the mouse state so that a held press or hover does not carry over.
        pressed = false;
        hovered = false;
    }
}
