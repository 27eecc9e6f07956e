/*
 * Float easing driven by the static step value: approach moves a value toward a target by step
 * times speed/1000 and clamps so it does not pass the target, approachBySpeed scales the speed by
 * the remaining distance first, and tick adds step to a wrapping counter. Arguments come boxed in
 * Object arrays, so each slot must hold a Float.
 */
package app.chunk;

import unnamed.WrappedException;

public class MotionMath {
   public static int step;
   public static int counter;
   private static final long counterLimit = 0x8c7a179405a1f1cdL ^ 0xc3fe2fa05a1f0a5L;

   static {
      counter = 0;
   }

   // Moves current toward target by a step-scaled amount, clamping at the target.
   public static float approach(Object[] args) {
      float current = (Float)args[0];
      float target = (Float)args[1];
      float speed = (Float)args[2];
      byte direction = 1;
      int[] cache = AnimatedFloat.getCache();
      // Example: step 16 and speed 500 give delta 8, so current 0 toward target 10 becomes 8, then
      // clamps to 10 on the next call.
      float delta = (float)step * (speed / 1000.0F);
      if (cache == null) {
         if (!(current < target)) {
            if (current == target) {
               direction = 0;
            }
         } else {
            direction = -1;
         }
      }

      if (cache == null) {
         if (direction < 0) {
            if (!((current += delta) < target)) {
               current = target;
               if (cache == null) {
                  return current;
               }
            }
         } else if (!((current -= delta) > target)) {
            current = target;
         }
      } else {
         if (direction > 0) {
            current -= delta;
            if (cache == null) {
               return current;
            }
         }

         current = target;
      }

      return current;
   }

   public static float approachBySpeed(Object[] args) {
      float current = (Float)args[0];
      float target = (Float)args[1];
      float speed = (Float)args[2];
      float factor = (Float)args[3];
      // Farther targets move faster, with 10 as the floor; distance 100, speed 0.5 and factor 1
      // give 50.
      speed = Math.max(10.0F, Math.abs(current - target) * speed) * factor;
      return approach(new Object[]{current, target, speed});
   }

   public static float tick(Object[] args) {
      int[] cache = AnimatedFloat.getCache();
      counter += step;
      if (cache == null) {
         // Resets the counter to zero once it passes the limit.
         if (counter > (int)counterLimit) {
            counter = 0;
         }
      }

      return (float)counter;
   }

   private static WrappedException passThrough(WrappedException exception) {
      return exception;
   }
}
