// ScaledEffect: a part of a player's cosmetic model (ImagePanel): a model part drawn, at its scale, on the part of
// the player's model that its kind names (017's AnimatedLayer under 019's names).
package unnamed;

import net.minecraft.client.jC;
import net.minecraft.client.kg;

public class ScaledEffect {
    private final int kind;
    private final float scale;
    private final jC model;

    public ScaledEffect(int kind, float scale, jC model) {
        this.kind = kind;
        this.scale = scale;
        this.model = model;
    }

    public void render(kg playerModel, float ticks) {
        jC part = ImagePanel.selectLayer(playerModel, kind);
        if (part != null) {
            part.a(ticks);
        }
        model.b(ticks * scale);
    }
}
