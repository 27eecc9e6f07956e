package unnamed;

import net.minecraft.client.gd;
import net.minecraft.client.kb;

/** A row of the HUD's menu panel that opens a screen. */
public class PanelToggle extends BaseHudElement {
    public final Object screen;

    public PanelToggle(Frame parent, int id, int offsetX, int offsetY, String name, String description, Object screen) {
        super(parent, id, offsetX, offsetY, name, description);
        this.screen = screen;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, boolean rightClick) {
        if (screen instanceof gd) {
            kb.L().a((gd) screen);
        }
    }
}
