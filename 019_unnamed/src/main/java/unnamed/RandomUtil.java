/*
 * Numeric helpers: random values in ranges, rounding to decimal places, and a stepwise clearance
 * probe. Some methods make a new Random on each call, while others share the one the static block
 * creates. Several methods read ChatNotifier.isEnabled() once and take a different path on its
 * result: with it true they clamp results or check loop bounds.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;

public class RandomUtil {
   private static Random random;
   private static final String chars;

   /**
    * new BigDecimal(value) keeps the exact binary value of the double, so 2.675 rounds to 2.67
    * because its stored value is just below 2.675. A negative places throws
    * IllegalArgumentException, and the catch rethrows that same exception.
    */
   public static double roundHalfUp(double value, int places) {
      try {
         if (places < 0) {
            throw new IllegalArgumentException();
         } else {
            BigDecimal decimal = new BigDecimal(value);
            decimal = decimal.setScale(places, RoundingMode.HALF_UP);
            return decimal.doubleValue();
         }
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * With the notifier enabled, the offset nextDouble()*range is capped at max, then added to min,
    * and the sum is capped at max. For example, min 2 and max 5 give 2 plus a value in [0,3). With
    * the notifier disabled, the offset is added to max instead.
    */
   public static double randomDoubleRange(double min, double max) {
      Random generator = new Random();
      double range = max - min;
      boolean active = ChatNotifier.isEnabled();
      double offset = generator.nextDouble() * range;
      double first = offset;
      double second = max;
      if (active) {
         if (first > second) {
            offset = max;
         }

         first = offset;
         second = min;
      }

      double result = first + second;
      if (!active) {
         return result;
      } else {
         if (result > max) {
            result = max;
         }

         return result;
      }
   }

   /**
    * Raises a height from 0 in steps of 0.01 and, at each height, tests five offsets from -2 to 2.
    * Each test offsets the box from w.Q() by w.X and w.ao times the offset and passes it to ad.b.
    * The first non-empty result returns the height one step back, so a first hit at 0.03 returns
    * 0.02. If no hit occurs before the limit is reached, the limit itself is returned.
    */
   public static double findClearance(double limit) {
      boolean active = ChatNotifier.isEnabled();
      double height = 0.0;
      boolean checkLimit;
      if (!active) {
         checkLimit = false;
      } else {
         checkLimit = true;
      }

      while (true) {
         if (checkLimit) {
            if (!(height < limit)) {
               return limit;
            }

            checkLimit = false;
            continue;
         }

         int[] offsets = new int[]{-2, -1, 0, 1, 2};
         int length = offsets.length;
         int index = 0;
         boolean checkIndex;
         if (!active) {
            checkIndex = false;
         } else {
            checkIndex = true;
         }

         while (true) {
            if (checkIndex) {
               if (index >= length) {
                  height += 0.01;
                  checkLimit = true;
                  break;
               }

               checkIndex = false;
               continue;
            }

            int offset = offsets[index];
            if (net.minecraft.client.O.b_3().ad.b(net.minecraft.client.O.b_3().w, net.minecraft.client.O.b_3().w.Q().b(net.minecraft.client.O.b_3().w.X * offset, height, net.minecraft.client.O.b_3().w.ao * offset)).size() > 0) {
               return height - 0.01;
            }

            ++index;
            checkIndex = true;
         }
      }
   }

   public static float randomFloatRange(float min, float max) {
      Random generator = new Random();
      float range = max - min;
      return generator.nextFloat() * range + min;
   }

   /**
    * nextInt(range + 1) makes max reachable: min 3 and max 5 give nextInt(3), a value from 0 to 2,
    * so the result is 3 to 5. If max is below min, the bound is zero or negative and nextInt
    * throws.
    */
   public static int randomIntRange(int min, int max) {
      Random generator = new Random();
      int range = max - min;
      range = generator.nextInt(range + 1);
      return range + min;
   }

   /**
    * The pattern starts as "#" and gets chars appended once per place. The value is formatted with
    * that pattern and then parsed back to a double. The loop checks count only when the notifier
    * is enabled.
    */
   public double formatDecimal(double value, int places) {
      boolean active = ChatNotifier.isEnabled();
      String pattern = "#";
      int count = 0;
      boolean checkCount;
      if (!active) {
         checkCount = false;
      } else {
         checkCount = true;
      }

      while (true) {
         if (checkCount) {
            if (count < places) {
               checkCount = false;
               continue;
            }

            if (active) {
               return Double.valueOf(new DecimalFormat(pattern).format(value));
            }
         } else {
            pattern = pattern + chars;
         }

         ++count;
         checkCount = true;
      }
   }

   /**
    * Integer division truncates toward zero, so (3, 4) gives 3 and (-3, -4) gives -3. The sum can
    * overflow for large inputs.
    */
   public static int midpoint(int first, int second) {
      return (first + second) / 2;
   }

   public static Random getRandom() {
      return random;
   }

   /**
    * With the notifier enabled, a negative difference is clamped to 0, so from 5 to 3 returns 0.
    * With it disabled, the same call returns -2.
    */
   public static int difference(int from, int to) {
      boolean active = ChatNotifier.isEnabled();
      if (active && to < from) {
         return 0;
      }

      int result = to - from;
      if (!active) {
         return result;
      }

      if (result >= 0) {
         return to - from;
      }

      return 0;
   }

   public static double roundDecimals(double value, int places) {
      if (places >= 0) {
         BigDecimal decimal = new BigDecimal(value);
         BigDecimal scaled = decimal.setScale(places, RoundingMode.HALF_UP);
         return scaled.doubleValue();
      } else {
         throw new IllegalArgumentException();
      }
   }

   public static float nextUnitFloat() {
      return random.nextFloat();
   }

   public static int nextInt(int bound) {
      return random.nextInt(bound);
   }

   /**
    * Same inclusive range rule as randomIntRange, but it draws from the shared random instead of a
    * new one.
    */
   public static int randomIntInclusive(int min, int max) {
      int range = max - min;
      range = random.nextInt(range + 1);
      return min + range;
   }

   public static double randomDoubleInclusive(double min, double max) {
      return min + random.nextDouble() * (max - min);
   }

   /**
    * The two ints are added as ints before the division, so (3, 4) gives 3.5, but the sum can
    * overflow first.
    */
   public static double averageDouble(int first, int second) {
      return (first + second) / 2.0;
   }

   static {
      // Builds chars by XORing each character with key 43 and a mask that repeats every seven
      // positions. It then creates the shared Random used by the methods that don't make their
      // own.
      char[] data = "".toCharArray();
      int length = data.length;
      int key = 43;

      for (int position = 0; position < length; ++position) {
         int mask;
         switch (position % 7) {
         case 0:
            mask = 103;
            break;
         case 1:
            mask = 106;
            break;
         case 2:
            mask = 67;
            break;
         case 3:
            mask = 82;
            break;
         case 4:
            mask = 122;
            break;
         case 5:
            mask = 62;
            break;
         default:
            mask = 102;
         }

         data[position] = (char)(data[position] ^ (key ^ mask));
      }

      chars = new String(data).intern();
      random = new Random();
   }
}
