// PackList: a player's cosmetic models (ImagePanel), loaded in the background for RenderCacheManager and drawn on the
// player's model once the load has made them active.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.iD;
import net.minecraft.client.kg;

public class PackList {
    private final List<ImagePanel> panels = new ArrayList<>();
    private boolean active;

    public void add(ImagePanel panel) {
        panels.add(panel);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void render(kg model, iD player, float x, float y) {
        if (active) {
            for (ImagePanel panel : panels) {
                panel.render(model, player, x, y);
            }
        }
    }
}
