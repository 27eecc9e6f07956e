/*
 * Base event keeping an active flag through isActive and setActive. A static awa array, shared by
 * all instances, is set to a new three-slot array when the class loads, unless it is already set.
 */
package unnamed;

import net.minecraft.awa;

public abstract class StateBase implements Event, Activatable {
   private boolean active;
   private static awa[] cachedArray;

   protected StateBase() {
   }

   @Override
   public boolean isActive() {
      return this.active;
   }

   @Override
   public void setActive(boolean active) {
      this.active = active;
   }

   public static void setCachedArray(awa[] cachedArray) {
      StateBase.cachedArray = cachedArray;
   }

   public static awa[] getCachedArray() {
      return cachedArray;
   }

   static {
      if (getCachedArray() == null) {
         setCachedArray(new awa[3]);
      }

   }
}
