// Written from its callers (ElementButtonWidget, ConsumerSlot): a button of a GUI at x, y; setIndex takes an index (ConsumerSlot hands it to its listener).
package unnamed;

import java.util.Objects;

public abstract class AbstractButtonWidget extends BoundedPosition {
    protected int width;
    protected int height;

    public AbstractButtonWidget(int x, int y, int width, int height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void setIndex(int index) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbstractButtonWidget && super.equals(o) && width == ((AbstractButtonWidget) o).width
                && height == ((AbstractButtonWidget) o).height;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), width, height);
    }
}
