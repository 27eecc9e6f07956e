/*
 * A StateBase event that holds one fixed azu target for getTarget.
 */
package unnamed;

import net.minecraft.azu;

public class TargetState extends StateBase {
   private final azu target;

   public TargetState(azu target) {
      this.target = target;
   }

   public azu getTarget() {
      return this.target;
   }
}
