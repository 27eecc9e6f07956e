/*
 * Base for settings rows. Each widget keeps its own setting, its position and a visible flag,
 * while one static initialized flag is shared by every widget. Subclasses supply drawing, input
 * handling and height. The hover test combines the row width ColorPalette.colorIndex with the
 * height from getHeight().
 */
package net;

import net.minecraft.client.kI;

/**
 * Base class of a widget that is drawn at a position and edits a setting.
 */
public abstract class Widget2<T extends Setting<?>> {
    protected final T setting;
    protected int x, y;
    /**
     * False until setVisible is called.
     */
    private boolean visible;
    private static boolean initialized;

    static {
        // Runs once when the class loads and sets the shared flag to true.
        if(!isInitialized())
        setInitialized(true);
    }

    public Widget2(final int x, final int y, final T setting) {
        this.setting = setting;
        this.x = x;
        this.y = y;
    }

    public abstract void tick();

    // The names ToggleButton and DraggableSlider give their tick hook.
    public void init() {
    }

    public void reset() {
    }

    public abstract void render(final int mouseX, final int mouseY);

    public abstract boolean mouseClicked(final int mouseX, final int mouseY, final int mouseButton);

    public abstract void mouseReleased(final int mouseX, final int mouseY, final int mouseButton);

    public abstract void keyTyped(final char typedChar, final int keyCode);

    /**
     * ModeSelectorButton's click check makes the same kI.p call, so hover and click use the same
     * area.
     */
    protected boolean isMouseOver(final int mouseX, final int mouseY) {
        return kI.p(this.x, y, mouseX, mouseY, ColorPalette.colorIndex, this.getHeight());
    }

    public abstract int getHeight();

    public T getSetting() {
        return this.setting;
    }

    public void setX(final int x) {
        this.x = x;
    }

    public void setY(final int y) {
        this.y = y;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public static void setInitialized(final boolean initialized) {
        Widget2.initialized = initialized;
    }

    public static boolean isInitialized() {
        return Widget2.initialized;
    }

    /**
     * Just the negation of isInitialized(), so it is false once the static block has run unless
     * setInitialized(false) is called.
     */
    public static boolean isUninitialized() {
        return !isInitialized();
    }
}
