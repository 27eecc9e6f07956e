/*
 * An event pairing a fixed awa owner with a float weight that can still be changed through
 * setWeight.
 */
package unnamed;

import net.minecraft.awa;

public class WeightedEntry implements Event {
   private float weight;
   private final awa owner;

   public WeightedEntry(awa owner, float weight) {
      this.weight = weight;
      this.owner = owner;
   }

   public float getWeight() {
      return this.weight;
   }

   public void setWeight(float weight) {
      this.weight = weight;
   }

   public awa getOwner() {
      return this.owner;
   }
}
