package FenroZa;

import net.minecraft.client.cG;

/** Posted by the game as it draws the 2D overlay; holds the scaled screen size. */
public class RenderEvent implements DorroNex.Marker {
   private final cG resolution;

   public RenderEvent(cG resolution) {
      this.resolution = resolution;
   }

   public cG getResolution() {
      return this.resolution;
   }

   public cG a() {
      return this.resolution;
   }
}
