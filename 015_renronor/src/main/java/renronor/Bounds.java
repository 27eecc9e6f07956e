package renronor;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.a_;

/** A panel of the module screen for one layer: where it stands, whether it is open, and a row group a module. */
public class Bounds {
    public final Module.ElementLayer category;
    public int dragX;
    public int dragY;
    private int x;
    private int y;
    private final int width = 99;
    private boolean open;
    private boolean dragging;
    private final List<Element> elements = new ArrayList<>();

    public Bounds(Module.ElementLayer category) {
        this.category = category;
        int row = 14;
        for (Module module : Client.mode == Client.ElementMode.PRIMARY ? Client.getModules(category) : Client.getAltModules(category)) {
            elements.add(new ElementGroup(module, this, row));
            row += 14;
        }
    }

    /** Lays the rows out again, one under the other, after one has opened or closed. */
    public void refresh() {
        int row = 14;
        for (Element element : elements) {
            element.setYOffset(row);
            row += element.getHeight();
        }
    }

    /** Draws the panel's background (the rows draw themselves); a panel being dragged follows the mouse. */
    public void draw(int mouseX, int mouseY) {
        if (dragging) {
            x = mouseX - dragX;
            y = mouseY - dragY;
        }
        int height = 14;
        for (Element element : elements) {
            height += element.getHeight();
        }
        a_.a(x, y, x + width, y + height, 0x90000000);
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + 14;
    }

    public List<Element> getElements() {
        return elements;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
}
