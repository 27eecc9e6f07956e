package dortevex;

import java.awt.Color;

import net.minecraft.client.b1;

/**
 * A module drawn on the HUD in the look that the HUD module (ModuleManager, itself one) holds. The
 * element types name their drawing step render, draw, onRender or onRender2D; each step hands on to
 * the next, so that the HUD module's call reaches the one a type draws in.
 */
public class HudModule extends Module {
    /** The client's name, as the watermark shows it. */
    public static String clientName = "";
    public final ToggleSetting customFont = new ToggleSetting("Custom Font", true, Color.WHITE);
    public final ToggleSetting minecraftFont = new ToggleSetting("Minecraft Font", false, Color.WHITE);
    public final ToggleSetting sideBar = new ToggleSetting("Side Bar", true, Color.WHITE);
    public final ToggleSetting background = new ToggleSetting("Background", true, new Color(0, 0, 0, 100));
    public final ToggleSetting outline = new ToggleSetting("Outline", false, Color.WHITE);
    public final ToggleSetting watermark = new ToggleSetting("Watermark", true, Color.WHITE);
    public final IntSetting red = new IntSetting("Red", 255, 0, 255, 1);
    public final IntSetting green = new IntSetting("Green", 255, 0, 255, 1);
    public final IntSetting blue = new IntSetting("Blue", 255, 0, 255, 1);
    public final MouseTrigger backgroundOpacity = new MouseTrigger("Background Opacity", 0.5, 0.0, 1.0, 0.05);
    public final EnumSetting position = new EnumSetting("Position", HudPosition.TOP);
    public final EnumSetting colorMode = new EnumSetting("Color Mode", AnimationMode.STATIC);
    /** The HUD module whose look this one is drawn in (the HUD module's own is itself). */
    protected final ModuleManager manager;
    protected final HudModule module;

    public HudModule(ModuleManager manager) {
        this.manager = manager == null ? (ModuleManager) this : manager;
        this.module = this.manager;
    }

    public HudModule(HudModule module) {
        this((ModuleManager) module);
    }

    public ModuleManager getManager() {
        return manager;
    }

    public ModuleManager getParent() {
        return manager;
    }

    public HudModule getModule() {
        return module;
    }

    public void render(b1 resolution) {
        draw(resolution);
    }

    public void draw(b1 resolution) {
        onRender(resolution);
    }

    public void onRender(b1 resolution) {
        onRender2D(resolution);
    }

    public void onRender2D(b1 resolution) {
    }
}
