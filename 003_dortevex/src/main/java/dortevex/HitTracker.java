/*
 * Wraps the client controller so other code can ask what it is handling. Three of the wrapped
 * calls record the hit position and two record the entity. Four of them raise the interacting flag
 * before calling the superclass and lower it afterwards. Callers read isInteracting, getLastHitPos
 * and getLastEntity. The last two start as null and keep their value after the call returns. The
 * flag values come from a static table that is filled when the class loads.
 */
package dortevex;

import net.minecraft.client.lI;
import net.minecraft.client.lg;
import net.minecraft.m7;
import net.minecraft.mX;
import net.minecraft.s5;
import net.minecraft.t_;
import net.minecraft.up;
import net.minecraft.vW;

public class HitTracker extends net.minecraft.client.iu {
   // true while one of the wrapped controller calls is running
   private boolean interacting = constants[0] != 0;
   private m7 lastHitPos = null;
   private t_ lastEntity = null;
   private static int[] constants;

   public HitTracker(net.minecraft.client.bC owner, net.minecraft.client.bc settings) {
      super(owner, settings);
   }

   @Override
   public boolean b(m7 hitPos, net.minecraft.iv side) {
      this.interacting = constants[1] != 0;
      this.lastHitPos = hitPos;
      boolean result = super.b(hitPos, side);
      // If the superclass call throws, this line is skipped and the flag stays true.
      this.interacting = constants[0] != 0;
      return result;
   }

   @Override
   public boolean c(m7 hitPos, net.minecraft.iv side) {
      this.interacting = constants[1] != 0;
      this.lastHitPos = hitPos;
      boolean result = super.c(hitPos, side);
      this.interacting = constants[0] != 0;
      return result;
   }

   /**
    * Unlike the other wrapped calls that raise the flag, this one leaves lastHitPos unchanged.
    */
   @Override
   public boolean a(up pos, vW world, mX state) {
      this.interacting = constants[1] != 0;
      boolean result = super.a(pos, world, state);
      this.interacting = constants[0] != 0;
      return result;
   }

   @Override
   public boolean a(lg stack, lI player, mX state, m7 hitPos, net.minecraft.iv side, s5 hand) {
      this.interacting = constants[1] != 0;
      this.lastHitPos = hitPos;
      boolean result = super.a(stack, player, state, hitPos, side, hand);
      this.interacting = constants[0] != 0;
      return result;
   }

   @Override
   public boolean a_5(up pos, t_ entity) {
      // Only the entity is recorded here; the interacting flag keeps whatever value it had.
      this.lastEntity = entity;
      return super.a_5(pos, entity);
   }

   @Override
   public boolean b(up pos, t_ entity, net.minecraft.dO result) {
      this.lastEntity = entity;
      return super.b(pos, entity, result);
   }

   public boolean isInteracting() {
      return this.interacting;
   }

   public m7 getLastHitPos() {
      return this.lastHitPos;
   }

   public t_ getLastEntity() {
      return this.lastEntity;
   }

   private static void initFlags() {
      constants = new int[2];
      // A value ANDed with its own complement has no bits left, so this is 0 and reads as false;
      // constants[1] is 1 and reads as true.
      constants[0] = "   ".length() << (" ".length() << (" ".length() << " ".length())) & ~("   ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[1] = " ".length();
   }

   static {
      // Static initialization finishes before any instance exists, so the field initializer for
      // interacting can already read constants.
      initFlags();
   }
}
