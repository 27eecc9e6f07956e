package dortevex;

/**
 * The HUD module base under the name WatermarkModule gives it; a HudBar draws its components at the
 * mouse.
 */
public class HudComponent extends HudModule {
    public HudComponent(HudModule module) {
        super(module);
    }

    public void render(int mouseX, int mouseY) {
    }
}
