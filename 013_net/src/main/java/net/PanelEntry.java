// PanelEntry: the mod's own row of a click GUI panel that shows and changes one setting.
package net;

public abstract class PanelEntry<T extends Setting<?>> {
    /** The setting the row shows (some rows call it element). */
    protected final T setting;
    protected final T element;

    public PanelEntry(T setting) {
        this.setting = setting;
        this.element = setting;
    }

    public T getSetting() {
        return setting;
    }

    public abstract void render(float x, float y, int mouseX, int mouseY);

    public abstract void mouseClicked(float x, float y, int mouseX, int mouseY, int button);

    public abstract float getHeight();
}
