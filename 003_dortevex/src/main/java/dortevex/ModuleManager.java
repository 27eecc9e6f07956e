package dortevex;

import java.util.ArrayList;
import java.util.List;

/**
 * The HUD module: the look of the client's on-screen elements, the elements it draws each frame, and
 * the custom text the HUD shows.
 */
@ModuleName("HUD")
public final class ModuleManager extends HudModule {
    public static String customText = "";
    /** The HUD's elements: the module list, the bar, the speed and info line, the watermark. */
    public final List<HudModule> elements = new ArrayList<>();

    public ModuleManager() {
        super((ModuleManager) null);
        addSettings(new Setting[] {customFont, minecraftFont, sideBar, background, outline, watermark, red, green, blue, backgroundOpacity, position, colorMode});
        setEnabled(true);
    }

    /** Draws the notifications and the elements over the game each frame. */
    @EventHandler(Render2DEvent.class)
    public void onRender2D(Render2DEvent event) {
        VariableResolver.render(event.getResolution());
        for (HudModule element : elements) {
            element.render(event.getResolution());
        }
    }
}
