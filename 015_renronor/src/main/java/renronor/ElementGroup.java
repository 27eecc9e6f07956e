/*
 * Builds one collapsible row for a module in a settings panel. The constructor turns the module's
 * slider and boolean settings into child elements stacked below a 14-pixel header, and input and
 * draw calls are passed on to those children. Whether the group is expanded is decided in draw()
 * by comparing the module's name with ElementLayerScreen.selectedModule. That flag then drives
 * getHeight(), and OptionButton reads it before acting on a click. The static label, pressed and
 * mouseDown are shared by all groups.
 */
package renronor;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.by;
import net.minecraft.client.a5;
import net.minecraft.client.g;

public class ElementGroup extends Element {
    public Module module;
    public Bounds bounds;
    public int yOffset;
    private boolean hovered;
    private ArrayList<Element> children;
    public boolean expanded;
    private int rowHeight;
    public int mouseX;
    public int mouseY;
    public Module.ElementLayer selection;
    private int scrollOffset;
    private int pageIndex;
    public static int lastRowIndex;
    private int visibleRows; // Not used
    public static boolean pressed;
    public static boolean mouseDown;
    public boolean visible;
    /**
     * Shared by every ElementGroup through the static setLabel/getLabel pair, so a change made by
     * one group is seen by all.
     */
    private static String label = "";
    private final static String title = "".intern();

    public ElementGroup(Module mod, Bounds bounds, int y) {
        this.module = mod;
        this.bounds = bounds;
        this.yOffset = y;

        this.children = new ArrayList<Element>();
        String modName = getLabel();

        this.expanded = false;
        this.rowHeight = 14;
        // Children start below the 14-pixel header; a slider then takes 12 pixels and a boolean
        // 14, so with y=0 a slider lands at 14 and a following boolean at 26.
        y += 14;

        if (!mod.getSettings().isEmpty()) {
            Iterator<Setting> iter = mod.getSettings().iterator();
            while (iter.hasNext()) {
                Setting value = iter.next();
                // Only SliderOption and BooleanOption settings get elements; any other setting
                // type adds no child and no spacing.
                if (value instanceof SliderOption) {
                    SliderOption f = (SliderOption) value;
                    SliderElement comp = new SliderElement(f, this, y);
                    this.children.add(comp);
                    y += 12;
                }
                if (value instanceof BooleanOption) {
                    BooleanOption mode = (BooleanOption) value;
                    BooleanElement comp2 = new BooleanElement(mode, this, y);
                    this.children.add(comp2);
                    y += 14;
                }
            }
        }
    }

    @Override
    public void setYOffset(int offset) {
        this.yOffset = offset;
        String modName = getLabel();
        // Relayout spaces children differently from the constructor: they start 13 below the group
        // and step 17 apart, so offset 20 places three children at 33, 50 and 67.
        int yO = this.yOffset + 13;
        Iterator<Element> iter2 = this.children.iterator();
        while (iter2.hasNext()) {
            Element elementLayer = iter2.next();
            elementLayer.setYOffset(yO);
            yO += 17;
        }
    }

    @Override
    public void draw() {
        String modName = getLabel();
        a5 scaledResolution = new a5(g.M(), g.M().p, g.M().q_2);
        if (!this.hovered) {
        }

        // The group counts as expanded only if it has children and the module's name equals
        // element 0 of selectedModule split on the empty pattern; otherwise getHeight falls back
        // to the header alone.
        if (!this.module.getName().equals(ElementLayerScreen.selectedModule.split("")[0]) || this.children.isEmpty()) {
            this.expanded = false;
        } else {
            // bounds.refresh() runs once, on the change to expanded, not on every frame while the
            // group stays open.
            if (!this.expanded) {
                this.expanded = true;
                bounds.refresh();
            }
            for (Element comp : this.children) {
                comp.draw();
            }
        }

        if (by.ay() != null) {
            ElementGroup.setLabel(title);
        }
    }

    @Override
    public int getHeight() {
        if (this.expanded) {
            // The header plus one 14-pixel row per child, minus one, so three children give 14*4-1
            // = 55.
            return 14 * (this.children.size() + 1) - 1;
        }
        return 14;
    }

    @Override
    public void mouseMoved(int mouseX, int mouseY) {
        this.mouseX = mouseX;
        String modName = getLabel();
        this.mouseY = mouseY;
        this.hovered = this.contains(mouseX, mouseY);
        if (!this.children.isEmpty()) {
            for (Element comp : this.children) {
                comp.mouseMoved(mouseX, mouseY);
            }
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        String modName = getLabel();
        a5 res = new a5(g.M(), g.M().p, g.M().q_2);
        if (this.contains(mouseX, mouseY)) {
        }

        if (this.contains(mouseX, mouseY) && button == 1) {
            bounds.refresh();
        }

        // Children get the click only while this module is selected; otherwise each pass clears
        // expanded, so a group with no children is left unchanged.
        for (Element comp : this.children) {
            if (this.module.getName().equals(ElementLayerScreen.selectedModule.split("")[0])) {
                comp.mouseClicked(mouseX, mouseY, button);
                continue;
            } else {
                this.expanded = false;
            }
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        String modName = getLabel();
        // Releasing button 0 clears the static mouseDown for every group.
        if (state == 0) {
            mouseDown = false;
        }
        for (Element comp : this.children) {
            comp.mouseReleased(mouseX, mouseY, state);
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        String modName = getLabel();
        for (Element comp : this.children) {
            comp.keyTyped(typedChar, keyCode);
        }
    }

    public boolean contains(int mouseX, int mouseY) {
        // Both edges are exclusive, so with bounds y 100 and yOffset 20 the header accepts mouseY
        // 120 to 133.
        return mouseX > bounds.getX() && mouseX < bounds.getX() + bounds.getWidth() && mouseY > bounds.getY() + yOffset - 1 && mouseY < bounds.getY() + 14 + yOffset;
    }

    public boolean isHoveredAt(int mouseX, int mouseY) {
        a5 scaledResolution = new a5(g.M(), g.M().p, g.M().q_2);
        // scaledResolution.b() is added and then subtracted, so it cancels out; this band runs
        // from bounds.getY() to +14 and ignores yOffset, unlike contains.
        return mouseX > bounds.getX() && mouseX < bounds.getX() + bounds.getWidth() && mouseY > (scaledResolution.b() + bounds.getY() - scaledResolution.b()) && mouseY < (scaledResolution.b() + bounds.getY() - scaledResolution.b() + 14);
    }

    public static void setLabel(String label) {
        ElementGroup.label = label;
    }

    public static String getLabel() {
        return label;
    }
}
