package FenroZa;

import net.minecraft.jx;

/** Posted by the game when the player attacks an entity. */
public class ArrayFunction implements DorroNex.Marker {
   private final jx entity;

   public ArrayFunction(jx entity) {
      this.entity = entity;
   }

   public jx getEntity() {
      return this.entity;
   }

   public jx getTarget() {
      return this.entity;
   }
}
