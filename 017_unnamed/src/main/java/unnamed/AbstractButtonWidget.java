// Written from its callers (ElementButtonWidget, ConsumerSlot): a button of a GUI at x, y; a click hands the mouse button to setIndex.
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

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (visible && isHovered(mouseX, mouseY))
            setIndex(button);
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
