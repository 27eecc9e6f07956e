package dortevex;

import java.awt.Color;

/**
 * The HUD module: the look of the client's on-screen elements, and the custom text the HUD shows.
 */
@ModuleName("HUD")
public final class ModuleManager extends Module {
    public static String customText = "";
    public final ToggleSetting customFont = new ToggleSetting("Custom Font", true, Color.WHITE);
    public final ToggleSetting sideBar = new ToggleSetting("Side Bar", true, Color.WHITE);
    public final ToggleSetting background = new ToggleSetting("Background", true, new Color(0, 0, 0, 100));
    public final ToggleSetting outline = new ToggleSetting("Outline", false, Color.WHITE);
    public final IntSetting red = new IntSetting("Red", 255, 0, 255, 1);
    public final IntSetting green = new IntSetting("Green", 255, 0, 255, 1);
    public final IntSetting blue = new IntSetting("Blue", 255, 0, 255, 1);

    public ModuleManager() {
        addSettings(new Setting[] {customFont, sideBar, background, outline, red, green, blue});
        setEnabled(true);
    }

    /** Draws the notifications over the game each frame. */
    @EventHandler(Render2DEvent.class)
    public void onRender2D(Render2DEvent event) {
        VariableResolver.render(event.getResolution());
    }
}
