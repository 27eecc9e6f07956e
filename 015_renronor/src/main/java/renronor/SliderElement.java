/*
 * Draws one slider row inside a group and turns mouse position into the option's value. mouseMoved
 * records the pointer, and a click on the row starts dragging. While dragging, each draw reapplies
 * the position until mouseReleased.
 */
package renronor;

import net.minecraft.client.a_;

/** The row of a slider setting: dragging it sets the value between the setting's bounds, in its steps. */
public class SliderElement extends Element {
    private final SliderOption option;
    private final ElementGroup parent;
    private int yOffset;
    private boolean dragging;
    private int mouseX;

    public SliderElement(SliderOption option, ElementGroup parent, int y) {
        this.option = option;
        this.parent = parent;
        this.yOffset = y;
    }

    @Override
    public void draw() {
        int left = parent.bounds.getX() + 2;
        int top = parent.bounds.getY() + yOffset;
        int width = parent.bounds.getWidth() - 4;
        // The fill is the value's share of the range times the width: for min 0, max 10, value 2.5
        // and width 100, it is 25.
        double filled = (option.getRoundedValue() - option.getMin()) / (option.getMax() - option.getMin()) * width;
        a_.a(left, top + 1, left + width, top + 11, 0x90202020);
        a_.a(left, top + 1, left + filled, top + 11, 0x904060C0);
        Fonts.defaultFont.drawString(option.getName() + " " + option.getRoundedValue(), left + 2, top + 2, -1);
        if (dragging) {
            setFromMouse(mouseX);
        }
    }

    private void setFromMouse(int mouseX) {
        int left = parent.bounds.getX() + 2;
        // The pointer's share of the bar is clamped to 0..1: with left 10 and width 100, mouseX 60
        // gives 0.5, which is the range's midpoint.
        double part = Math.min(1, Math.max(0, (mouseX - left) / (double) (parent.bounds.getWidth() - 4)));
        option.setValue(option.getMin() + part * (option.getMax() - option.getMin()));
    }

    @Override
    public void setYOffset(int offset) {
        yOffset = offset;
    }

    @Override
    public int getHeight() {
        return 12;
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        this.mouseX = mouseX;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        int top = parent.bounds.getY() + yOffset;
        // Only the left button counts, and only while the group is expanded and the pointer is
        // within the row's 12 pixels.
        if (button == 0 && parent.expanded && mouseX >= parent.bounds.getX() && mouseX <= parent.bounds.getX() + parent.bounds.getWidth()
                && mouseY >= top && mouseY <= top + 12) {
            dragging = true;
            setFromMouse(mouseX);
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        dragging = false;
    }
}
