/*
 * Adapts one held target object to the TargetInfo interface, and every getter reads through it.
 * setTarget must be called before any getter, or the first dereference throws
 * NullPointerException.
 */
package net;

import net.minecraft.u90edu660eu6770_Q2;
import net.minecraft.u90edu660eu6770_Yt;
import net.minecraft.u90edu660eu6770_yd;
import net.minecraft.u90edu660eu6770_yf;

public class TargetHolder implements TargetInfo {
   // keeps the low 31 bits so the id is never negative
   private static final long MASK = 0x7FFFFFFFL;
   private u90edu660eu6770_yf target;

   @Override
   public int getId() {
      // Takes the least significant bits and keeps the low 31. Low bits of 0x80000005, for
      // example, give 5.
      return (int)(this.target.郭明杰_H_2().getLeastSignificantBits() & MASK);
   }

   @Override
   public u90edu660eu6770_Yt getStateKind() {
      return this.target.郭明杰_V_2().郭明杰_Q;
   }

   @Override
   public u90edu660eu6770_Q2 getStateData() {
      return this.target.郭明杰_V_2().郭明杰_j;
   }

   @Override
   public String getLabel() {
      int[] flags = FlagStore.getIntFlags();
      // With flags present, a target whose x() check fails has no label.
      if (flags != null && !this.target.郭明杰_x()) {
         return null;
      }

      return this.target.郭明杰_Q_2();
   }

   @Override
   public int getPrimaryValue() {
      int[] flags = FlagStore.getIntFlags();
      // When flags are present, targets that are not yd give 0. Otherwise the s() result is
      // truncated to int.
      return flags == null || this.target instanceof u90edu660eu6770_yd ? (int)((u90edu660eu6770_yd)this.target).郭明杰_s() : 0;
   }

   @Override
   public int getSecondaryValue() {
      int[] flags = FlagStore.getIntFlags();
      return flags == null || this.target instanceof u90edu660eu6770_yd ? (int)((u90edu660eu6770_yd)this.target).郭明杰_Y() : 0;
   }

   public u90edu660eu6770_yf getTarget() {
      return this.target;
   }

   public void setTarget(u90edu660eu6770_yf target) {
      this.target = target;
   }
}
