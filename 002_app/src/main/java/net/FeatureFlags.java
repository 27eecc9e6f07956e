/*
 * Tracks two static sets of non-negative integer ids, one enabled and one pending, along with an
 * active flag copied on demand from ArrayUtil.current(). isActive reports that flag only while
 * GameConstants.disabled is false, so refreshActive must run before changes show. Each lookup
 * calls ArrayGuard.indices() and reads its set only when that returns non-null.
 */
package net;

import java.util.BitSet;

import net.minecraft.ArrayUtil;

public class FeatureFlags {

   private static boolean active = false;
   private static final BitSet enabledIds = new BitSet();
   private static final BitSet pendingIds = new BitSet();

   public static boolean isActive() {
      return active && !GameConstants.disabled;
   }

   public static void refreshActive() {
      active = ArrayUtil.current().enabled;
   }

   /**
    * Negative ids are ignored, since BitSet.set would throw IndexOutOfBoundsException for them.
    */
   public static void enable(int id) {
      if(id >= 0) {
         enabledIds.set(id);
      }
   }

   public static void enableAll(BitSet ids) {
      int[] guard = ArrayGuard.indices();
      BitSet target = ids;
      // With a guard present, a null argument does nothing and otherwise its bits are merged into
      // enabledIds.
      if(guard != null) {
         if(ids == null) {
            return;
         }
         target = enabledIds;
      }

      target.or(ids);
   }

   public static boolean isEnabled(int id) {
      int[] guard = ArrayGuard.indices();
      if(guard == null) {
         // Without a guard the low bit of the id decides
         return (id & 1) != 0;
      }

      if(id < 0) {
         return false;
      }

      return enabledIds.get(id);
   }

   public static void clearEnabled() {
      enabledIds.clear();
   }

   public static void markPending(int id) {
      if(id >= 0) {
         pendingIds.set(id);
      }
   }

   public static boolean isPending(int id) {
      int[] guard = ArrayGuard.indices();
      if(guard == null) {
         // Without a guard the low bit of the id decides
         return (id & 1) != 0;
      }

      if(id < 0) {
         return false;
      }

      return pendingIds.get(id);
   }

   public static void clearPending() {
      pendingIds.clear();
   }
}
