/*
 * Static helpers for rounding and for drawing numbers from a range. Each random method builds its
 * own generator on every call, so no generator state is shared between calls. The only shared
 * state is a one-element constants array, which the static initializer fills before any method can
 * run.
 */
package dortevex;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Random;

public final class NumberUtils {
   private static int[] constants;

   /**
    * Builds the exact binary value of the double as a BigDecimal and rounds it half-up. The int
    * cast drops the fraction of places, so round(2.36, 1.9) rounds to one place and gives 2.4. A
    * negative places value throws.
    */
   public static double round(double value, double places) {
      if (places < 0.0D) {
         throw new IllegalArgumentException();
      } else {
         BigDecimal bd = new BigDecimal(value);
         bd = bd.setScale((int)places, RoundingMode.HALF_UP);
         return bd.doubleValue();
      }
   }

   public static double secureRandomBetween(double min, double max) {
      SecureRandom random = new SecureRandom();
      // nextDouble lies in [0, 1), so for min < max the result lies in [min, max).
      return random.nextDouble() * (max - min) + min;
   }

   public static double randomBetween(double min, double max) {
      Random random = new Random();
      double range = max - min;
      double value = random.nextDouble() * range;
      if (value > max) {
         value = max;
      }

      double result = value + min;
      // Whatever the draw, this check keeps the returned value from ever exceeding max.
      if (result > max) {
         result = max;
      }

      return result;
   }

   public static float randomFloat(float min, float max) {
      Random random = new Random();
      float amount = random.nextFloat() * (max - min);
      return amount + min;
   }

   public static int randomInt(int min, int max) {
      Random random = new Random();
      // constants[0] is 1, so the bound is max - min + 1 and both ends are reachable. For example,
      // randomInt(3, 5) calls nextInt(3) and returns 3, 4 or 5. nextInt throws when that bound is
      // not positive.
      return random.nextInt(max - min + constants[0]) + min;
   }

   public static double random(double min, double max) {
      return Math.random() * (min - max) + max;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 1;
   }

   static {
      initConstants();
   }
}
