// Written from its caller (TextListWidget): a HUD panel at x, y with its name drawn over its box.
package unnamed;

import net.minecraft.client.ao;

public class ColoredWidget {
    protected final String name;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected int padding;
    protected final UnicodeFontRenderer2 widgetRenderer;

    public ColoredWidget(String name, int x, int y, int width, int height, int padding, UnicodeFontRenderer2 widgetRenderer) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.widgetRenderer = widgetRenderer;
    }

    public ColoredWidget(String name, int x, int y, int width, int height, int padding) {
        this(name, x, y, width, height, padding, Fonts2.FONT_F);
    }

    public void render(ao mc, int x, int y) {
        RenderUtils.drawFilledRect(this.x, this.y, width, height, 0xC0303136);
        widgetRenderer.drawString(name, this.x + padding, this.y + padding, -1);
    }
}
