/*
 * A ThrottledTask whose execute does nothing. Its finish acts only while the owner's client T is a
 * k2: it then adds the target's string form to the owner's target list and removes this task from
 * the steal timer's tasks.
 */
package unnamed;

import net.minecraft.cs;
import net.minecraft.client.k2;

class DelayedRemoval extends ThrottledTask {
   final cs target;
   final ChestAura owner;

   DelayedRemoval(ChestAura owner, int interval, cs target) {
      super(interval);
      this.owner = owner;
      this.target = target;
   }

   public void execute() {
   }

   public void finish() {
      if (ChestAura.getClient(this.owner).T instanceof k2) {
         ChestAura.getTargetList(this.owner).add(this.target.toString());
         ChestAura.getStealTimer(this.owner).getTaskManager().getTasks().remove(this);
      }

   }
}
