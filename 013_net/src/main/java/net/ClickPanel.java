package net;

/** A panel of the settings GUI that holds WidgetContainer rows: the area (place and height) where its rows take clicks. */
public final class ClickPanel {
    private final int x;
    private final int y;
    private final int height;

    public ClickPanel(int x, int y, int height) {
        this.x = x;
        this.y = y;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getHeight() {
        return height;
    }
}
