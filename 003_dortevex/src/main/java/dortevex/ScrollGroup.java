/*
 * Shows the module buttons of one category in a window of eight rows that the mouse wheel shifts.
 * The constructor builds one ModuleButton per module whose category equals source. The render,
 * mouseClicked, mouseReleased, scroll and keyTyped methods each act only on children whose index
 * lies from offset to offset plus seven. The offset field is the shared state: scroll changes it
 * and the other methods read it.
 */
package dortevex;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.n3;

public class ScrollGroup extends Container {

    public Category source;

    private int offset = 0;

    private Panel owner;

    @Override
    public void render(double mouseX, double mouseY) {
        int visibleCount = 8;
        int actualPos = 0;
        // only the entries from offset up to offset + visibleCount are drawn, stacked downwards
        for (Component w : (ArrayList<Component>) children) {
            if (children.indexOf(w) < offset) {
                continue;
            }
            if (children.indexOf(w) >= offset + visibleCount) {
                continue;
            }
            // Stored y is ignored here: with offset 3, child 3 draws at parent y plus 0 and child
            // 4 at plus 25.
            w.render(parent.getX() + w.x, parent.getY() + 25 * actualPos);
            actualPos++;
        }
    }

    public ScrollGroup(final Screen world, Panel owner, Category source, double x, double y, double width,
            double height) {
        super(world, x, y, width, height);
        this.owner = owner;
        this.source = source;
        offset = 0;
        double yf = y;
        Iterator iterator = Client.instance.moduleManager.getModules().iterator();
        while (iterator.hasNext()) {
            Module mm = (Module) iterator.next();
            try {
                // The first module from the manager, of any category, becomes the owner's
                // selection when none is set, because this runs before the category filter.
                if (owner.getSelectedModule() == null) {
                    owner.setSelectedModule(mm);
                }
            } catch (n3 e) {
                throw e;
            }
            if (!mm.getCategory().equals(source)) continue;
            this.children.add(new ModuleButton(world, owner, this, mm, x, yf, 148, 25, null));
            // Buttons step 20 apart while being 25 high, though render repositions them by row
            // anyway.
            yf += 20;
        }
    }

    @Override
    public boolean mouseClicked(int mouseButton) {
        int visibleCount = 8;
        for (Component w : (ArrayList<Component>) this.children) {
            if (this.children.indexOf(w) < this.offset)
                continue;
            if (this.children.indexOf(w) >= this.offset + visibleCount)
                continue;
            // The first visible child that reports handling the click stops the loop, so later
            // children never see it.
            if (w.mouseClicked(mouseButton))
                return true;
        }
        return false;
    }

    @Override
    public void mouseReleased() {
        int visibleCount = 8;
        for (Component w : (ArrayList<Component>) this.children) {
            if (this.children.indexOf(w) < this.offset)
                continue;
            if (this.children.indexOf(w) >= this.offset + visibleCount)
                continue;
            w.mouseReleased();
        }
    }

    @Override
    public void scroll(int scrollY) {
        // Wheel input is ignored unless the mouse x lies within this group's horizontal span.
        if (parent.getMouseX() < parent.getX() + this.x || parent.getMouseX() > parent.getX() + this.x + this.width) {
            return;
        }
        int visibleCount = 8;
        // With 10 children offset can reach 2, showing children 2 to 9; with 5 children the bound
        // is -3, so it never scrolls down.
        boolean canScrollDown = this.offset < this.children.size() - visibleCount;
        // A value of 1 moves the window down a row and any other value moves it up.
        if (scrollY == 1) {
            if (canScrollDown) this.offset += 1;
        } else {
            if (this.offset > 0) this.offset -= 1;
        }
        // Children are picked using the offset just updated.
        for (Component w : (ArrayList<Component>) this.children) {
            if (this.children.indexOf(w) < this.offset)
                continue;
            if (this.children.indexOf(w) >= this.offset + visibleCount)
                continue;
            w.scroll(scrollY);
        }
    }

    @Override
    public boolean keyTyped(char c, int i) {
        int visibleCount = 8;
        for (Component w : (ArrayList<Component>) this.children) {
            if (this.children.indexOf(w) < this.offset)
                continue;
            if (this.children.indexOf(w) >= this.offset + visibleCount)
                continue;
            // As with clicks, the first visible child that takes the key ends the search.
            if (w.keyTyped(c, i))
                return true;
        }
        return false;
    }
}
