/*
 * One option row inside an ElementGroup, placed yOffset below the group's top. draw hands the
 * row's corners and a color that differs for on and off to a_.a, then writes the option name over
 * it. A left click within the row toggles the option, but only while the group is expanded.
 */
package renronor;

import net.minecraft.client.a_;

/** The row of an on/off setting: a left click turns it over. */
public class BooleanElement extends Element {
    private final BooleanOption option;
    private final ElementGroup parent;
    private int yOffset;

    public BooleanElement(BooleanOption option, ElementGroup parent, int y) {
        this.option = option;
        this.parent = parent;
        this.yOffset = y;
    }

    @Override
    public void draw() {
        int left = parent.bounds.getX() + 2;
        int top = parent.bounds.getY() + yOffset;
        // The strip spans the group's width less 2 pixels on each side, from 1 to 13 pixels below
        // the row top.
        a_.a(left, top + 1, left + parent.bounds.getWidth() - 4, top + 13, option.isEnabled() ? 0x904060C0 : 0x90202020);
        Fonts.defaultFont.drawString(option.getName(), left + 2, top + 3, -1);
    }

    @Override
    public void setYOffset(int offset) {
        yOffset = offset;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        int top = parent.bounds.getY() + yOffset;
        // The hit box covers the group's full width and 14 pixels down from the row top, one more
        // than the strip; clicks on a collapsed group are ignored.
        if (button == 0 && parent.expanded && mouseX >= parent.bounds.getX() && mouseX <= parent.bounds.getX() + parent.bounds.getWidth()
                && mouseY >= top && mouseY <= top + 14) {
            option.toggle();
        }
    }
}
