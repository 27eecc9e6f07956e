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

   public static void enable(int paramInt) {
      if(paramInt >= 0) {
         enabledIds.set(paramInt);
      }
   }

   public static void enableAll(BitSet paramBitSet) {
      int[] guard = ArrayGuard.indices();
      BitSet target = paramBitSet;
      if(guard != null) {
         if(paramBitSet == null) {
            return;
         }
         target = enabledIds;
      }

      target.or(paramBitSet);
   }

   public static boolean isEnabled(int paramInt) {
      int[] guard = ArrayGuard.indices();
      if(guard == null) {
         // Without a guard the low bit of the id decides
         return (paramInt & 1) != 0;
      }

      if(paramInt < 0) {
         return false;
      }

      return enabledIds.get(paramInt);
   }

   public static void clearEnabled() {
      enabledIds.clear();
   }

   public static void markPending(int paramInt) {
      if(paramInt >= 0) {
         pendingIds.set(paramInt);
      }
   }

   public static boolean isPending(int paramInt) {
      int[] guard = ArrayGuard.indices();
      if(guard == null) {
         // Without a guard the low bit of the id decides
         return (paramInt & 1) != 0;
      }

      if(paramInt < 0) {
         return false;
      }

      return pendingIds.get(paramInt);
   }

   public static void clearPending() {
      pendingIds.clear();
   }
}
