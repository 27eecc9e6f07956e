/*
 * Holds a slot index, a scale and a g_ layer; render calls a with the raw ticks on the layer
 * ImagePanel returns for that slot, skipping a null one, then calls b with ticks times scale on
 * its own layer.
 */
package unnamed;

import net.minecraft.client.bf;
import net.minecraft.client.g_;

public class AnimatedLayer {
   private int index;
   private float scale;
   private g_ layer;

   public AnimatedLayer(int index, float scale, g_ layer) {
      this.index = index;
      this.scale = scale;
      this.layer = layer;
   }

   public g_ getLayer() {
      return this.layer;
   }

   public void render(bf pose, float ticks) {
      g_ layer = ImagePanel.getSlotStack(pose, this.index);
      if (layer != null) {
         layer.a(ticks);
      }

      this.layer.b(ticks * this.scale);
   }
}
