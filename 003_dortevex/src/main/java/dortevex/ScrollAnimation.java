/*
 * Animates a transition between two Animation rectangles by moving a signed offset in steps and
 * passing the resulting bounds to dD.a on each update call. Each call advances the offset at most
 * once per 15 ms timer tick, scaled by FloatLiteral.getSpeed for the owner, then supplies the
 * frame's bounds and sets done once the end position is reached exactly. Callers poll isDone to
 * learn when the animation has finished.
 */
package dortevex;

import net.minecraft.t_;

class ScrollAnimation {
   private final Animation first;
   private final Animation second;
   private final Timer timer;
   private final ScrollMode mode;
   /**
    * Only ever set to true, so a finished instance stays finished.
    */
   private boolean done;
   /**
    * Starts at 0. UP modes keep it at or above minus the first height, and DOWN modes keep it at
    * or below the first height.
    */
   private float offset;
   final FloatLiteral owner;
   private static int[] constants;

   public ScrollAnimation(FloatLiteral owner, Animation first, Animation second, ScrollMode mode) {
      this.owner = owner;
      this.timer = new Timer();
      this.offset = 0.0F;
      this.first = first;
      this.second = second;
      this.mode = mode;
   }

   public ScrollMode getMode() {
      return this.mode;
   }

   public boolean isDone() {
      return this.done;
   }

   public Animation getSecond() {
      return this.second;
   }

   public void update() {
      // When this array is non-null, no bounds are passed to dD.a on this call.
      t_[] state = FloatLiteral.getEntities();
      boolean matches = this.mode.equals(ScrollMode.NEW);
      if (state != null) {
         // with a state set, every mode but NEW finishes at once
         if (!matches) {
            this.done = constants[0] != 0;
         }
      } else if (matches) {
         this.done = constants[0] != 0;
      } else if (this.mode.equals(ScrollMode.CYCLEUP)) {
         // Steps happen only after 15 ms since the last reset. With speed 2 each step is 7, so
         // with a first height of 21 the offset goes 0, -7, -14, -21 and then stays clamped.
         if (this.timer.hasElapsed(15L)) {
            Object[] args = new Object[constants[0]];
            args[constants[1]] = this.owner;
            this.offset = Math.max(-this.first.getHeight(), this.offset - 3.5F * FloatLiteral.getSpeed(args));
            this.timer.reset();
         }

         // The first rectangle loses height from its bottom by -offset, and the second fills
         // upward from its bottom edge by the same amount. Every edge is inset by 0.5.
         net.minecraft.client.dD.a(this.first.getX() + 0.5F, this.first.getY() + 0.5F, this.first.getX() + this.first.getWidth() - 0.5F, this.first.getY() + this.first.getHeight() + this.offset - 0.5F, FloatLiteral.getColor(new Object[constants[1]]));
         net.minecraft.client.dD.a(this.second.getX() + 0.5F, this.second.getY() + this.second.getHeight() + this.offset + 0.5F, this.second.getX() + this.second.getWidth() - 0.5F, this.second.getY() + this.second.getHeight() - 0.5F, FloatLiteral.getColor(new Object[constants[1]]));
         // The offset stops at minus the first height, so this exact match can hold at the clamp
         // when both heights are equal.
         if (compare(-this.offset, this.second.getHeight()) == 0) {
            this.done = constants[0] != 0;
         }
      } else if (this.mode.equals(ScrollMode.CYCLEDOWN)) {
         if (this.timer.hasElapsed(15L)) {
            Object[] args = new Object[constants[0]];
            args[constants[1]] = this.owner;
            this.offset = Math.min(this.first.getHeight(), this.offset + 3.5F * FloatLiteral.getSpeed(args));
            this.timer.reset();
         }

         // The mirror of CYCLEUP: the first rectangle's top edge moves down by offset, and the
         // second fills from its top down to offset.
         net.minecraft.client.dD.a(this.first.getX() + 0.5F, this.first.getY() + this.offset + 0.5F, this.first.getX() + this.first.getWidth() - 0.5F, this.first.getY() + this.first.getHeight() - 0.5F, FloatLiteral.getColor(new Object[constants[1]]));
         net.minecraft.client.dD.a(this.second.getX() + 0.5F, this.second.getY() + 0.5F, this.second.getX() + this.second.getWidth() - 0.5F, this.second.getY() + this.offset - 0.5F, FloatLiteral.getColor(new Object[constants[1]]));
         if (compare(this.offset, this.second.getHeight()) == 0) {
            this.done = constants[0] != 0;
         }
      } else if (this.mode.equals(ScrollMode.UP)) {
         if (this.timer.hasElapsed(15L)) {
            Object[] args = new Object[constants[0]];
            args[constants[1]] = this.owner;
            this.offset = Math.max(-this.first.getHeight(), this.offset - 3.5F * FloatLiteral.getSpeed(args));
            this.timer.reset();
         }

         // The whole first rectangle shifts by offset and keeps its height.
         net.minecraft.client.dD.a(this.first.getX() + 0.5F, this.first.getY() + this.offset + 0.5F, this.first.getX() + this.first.getWidth() - 0.5F, this.first.getY() + this.first.getHeight() + this.offset - 0.5F, FloatLiteral.getColor(new Object[constants[1]]));
         // Finishes when the shifted top edge lands exactly on the second rectangle's y. For
         // example, a first rectangle at y 40 and a second at y 20 end at offset -20.
         if (compare(this.first.getY() + this.offset, this.second.getY()) == 0) {
            this.done = constants[0] != 0;
         }
      } else if (this.mode.equals(ScrollMode.DOWN)) {
         if (this.timer.hasElapsed(15L)) {
            Object[] args = new Object[constants[0]];
            args[constants[1]] = this.owner;
            this.offset = Math.min(this.first.getHeight(), this.offset + 3.5F * FloatLiteral.getSpeed(args));
            this.timer.reset();
         }

         net.minecraft.client.dD.a(this.first.getX() + 0.5F, this.first.getY() + this.offset + 0.5F, this.first.getX() + this.first.getWidth() - 0.5F, this.first.getY() + this.first.getHeight() + this.offset - 0.5F, FloatLiteral.getColor(new Object[constants[1]]));
         if (compare(this.first.getY() + this.offset, this.second.getY()) == 0) {
            this.done = constants[0] != 0;
         }
      }

      if (!t_.n_2()) {
         // Unless t_.n_2() returns true, the array is replaced with a new one of length 2
         // (constants[2]).
         FloatLiteral.setEntities(new t_[constants[2]]);
      }

   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 1;
      constants[1] = ((35 ^ 38) << (134 ^ 131) ^ 21 + 78 - -22 + 46) << 1 & (((79 ^ 118) << 1 ^ (50 ^ 71)) << 1 ^ -1);
      constants[2] = 1 << 1;
   }

   /**
    * If either side is NaN, the result is -1, so a NaN offset never satisfies the == 0 completion
    * checks.
    */
   private static int compare(float left, float right) {
      return left > right ? 1 : (left == right ? 0 : -1);
   }

   static {
      initConstants();
   }
}
