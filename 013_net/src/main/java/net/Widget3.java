package net;

/** A row of the third settings panel (ModuleSettingsPanel) for one setting: placed by the panel, then drawn. */
public abstract class Widget3<T extends Setting<?>> implements Component {
    /** The fill of an unchecked box. */
    protected static final int fillColor = 0xFF1E1E1E;
    protected float x;
    protected float y;
    private final T setting;
    private boolean initialized;

    protected Widget3(T setting) {
        this.setting = setting;
    }

    public abstract void init();

    public abstract void render(int mouseX, int mouseY);

    public abstract int getHeight();

    public T getSetting() {
        return setting;
    }

    public T getOption() {
        return setting;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    /** Draws the row where the panel placed it (set up before its first drawing). */
    public void draw(int mouseX, int mouseY) {
        if (!initialized) {
            init();
            initialized = true;
        }
        render(mouseX, mouseY);
    }

    @Override
    public void render(float x, float y, int mouseX, int mouseY) {
        setX(x);
        setY(y);
        draw(mouseX, mouseY);
    }
}
