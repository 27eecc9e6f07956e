package app.chunk;

import net.minecraft.client.Minecraft;

/**
 * A HUD component: ComponentsModule holds it, listens with it while the module is on, and draws it at its place
 * (x, y; ModuleValuesIO saves them) when it shows. The subclasses name its parts differently, so each name is here.
 */
public abstract class Component {
    protected static final Minecraft mc = Minecraft.getMinecraft();
    protected final String name;
    private final HudPosition x = new HudPosition();
    private final HudPosition y = new HudPosition();

    public Component() {
        this("");
    }

    public Component(String name) {
        this.name = name;
    }

    public String getName(Object[] args) {
        return this.name;
    }

    public HudPosition getPrimaryValue(Object[] args) {
        return this.x;
    }

    public HudPosition getSecondaryValue(Object[] args) {
        return this.y;
    }

    public HudPosition getXPosition() {
        return this.x;
    }

    public HudPosition getYPosition() {
        return this.y;
    }

    public void onEnable(Object[] args) {
        this.onAttach();
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** The shadow pass. */
    public void onRender(Object[] args) {
    }

    public void render(Object[] args) {
        this.renderPanel(args);
    }

    public void renderPanel(Object[] args) {
    }

    public float getWidth(Object[] args) {
        return this.getHalfWidth();
    }

    public float getHeight(Object[] args) {
        return this.getHalfHeight();
    }

    public float getHalfWidth() {
        return 0.0F;
    }

    public float getHalfHeight() {
        return 0.0F;
    }

    /** Whether it shows: each subclass answers under one of these names. */
    public boolean shouldRender(Object[] args) {
        return this.isEnabled(args);
    }

    public boolean isEnabled(Object[] args) {
        return this.isReady();
    }

    public boolean isReady() {
        return true;
    }
}
