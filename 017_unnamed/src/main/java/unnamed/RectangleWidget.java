/*
 * Concrete widget that only fills its bounds with its single color, drawing no element or border.
 */
package unnamed;

public final class RectangleWidget extends AbstractWidget {

    public RectangleWidget(int x, int y, int width, int height, int color) {
        super(x, y, width, height, color);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        RenderUtils.drawFilledRect(x, y, width, height, color);
    }
}
