/*
 * Draws one cosmetic piece tied to a player model part: it looks up the part for partIndex through
 * CosmeticRenderer.getPart, calls its c method with partialTicks if the part exists, then calls a
 * on the fallback part.
 */
package net;

import net.minecraft.client.c5;
import net.minecraft.client.dO;

public class CosmeticLayerPart {

    /**
     * Indexes 0 to 5 match a part in getPart; any other value, such as HAT at 6, gives no model
     * part, so only the fallback part is drawn.
     */
    private int partIndex = 0;
    private dO fallbackPart = null;

    public CosmeticLayerPart(int partIndex, dO fallbackPart) {
        this.partIndex = partIndex;
        this.fallbackPart = fallbackPart;
    }

    public dO getFallbackPart() {
        return this.fallbackPart;
    }

    public void render(c5 modelPlayerBase, float partialTicks) {
        String key = CosmeticRenderer.getKey();
        dO part = CosmeticRenderer.getPart(modelPlayerBase, this.partIndex);
        dO target = part;

        if(key == null) {
            if(part != null) {
                part.c(partialTicks);
            }

            target = this.fallbackPart;
        }

        target.a(partialTicks);

    }
}
