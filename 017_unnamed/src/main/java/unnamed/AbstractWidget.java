// Written from its callers (RectangleWidget, BaseElementWidget): a coloured box of a HUD or GUI at x, y.
package unnamed;

import java.util.Objects;

public abstract class AbstractWidget extends BoundedPosition {
    protected int width;
    protected int height;
    protected int color;

    public AbstractWidget(int x, int y, int width, int height, int color) {
        super(x, y);
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbstractWidget && super.equals(o) && width == ((AbstractWidget) o).width
                && height == ((AbstractWidget) o).height && color == ((AbstractWidget) o).color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), width, height, color);
    }
}
