/*
 * Static numeric helpers (floor, sine and cosine, interpolation, square roots, squares, angle
 * wrapping, clamping, tolerance tests and a coordinate hash), each taking its operands boxed in an
 * Object[] and unboxing them by position, so a wrongly boxed argument fails with
 * ClassCastException. Many of them read one shared static array field and branch on whether it is
 * null, and the null branch gives the usual math result. inRange and setArrays can change that
 * field for all later calls. The static initializer builds a small key table that hashCoordinates
 * reads through key(), which caches each derived entry.
 */
package app.chunk;

import net.minecraft.u90edu660eu6770_yf;

public class MathFunctions {
   /**
    * Shared state read by the branching methods below; only whether it is null is ever tested,
    * never its contents.
    */
   private static u90edu660eu6770_yf[] arrays;
   /**
    * Shift count for hashCoordinates, built from two constants at class load; only its low bits
    * matter, since it is cast to int and a long shift uses just the low six bits of the count.
    */
   private static final long SHIFT;
   private static final long[] KEYS;
   /**
    * Per-index cache filled by key(); it has the same length as KEYS, so every index key()
    * computes must be below four.
    */
   private static final Long[] KEY_CACHE;

   static {
      try {
         if (getArrays() != null) {
            setArrays(new u90edu660eu6770_yf[3]);
         }

         SHIFT = 0x30c459bc0d89eb1dL ^ 0x781dd4300d89eb0dL;
         long seed = 4922861034552011486L;
         long[] keys = new long[4];
         int count = 0;
         // each part is read in 8-byte big-endian blocks, every block xored with the seed
         for (String part : new String[] {"", ""}) {
            int offset = 0;
            while (offset < part.length()) {
               byte[] bytes = part.substring(offset, offset + 8).getBytes("");
               offset += 8;
               long block = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                     | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                     | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
               keys[count++] = block ^ seed;
            }
         }

         KEYS = keys;
         KEY_CACHE = new Long[4];
      } catch (Throwable thrown) {
         // sneakyThrow lets the caught Throwable leave the initializer even when it is checked;
         // class initialization then fails, and later uses of the class error out.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * With the shared array null this is floor: the cast truncates toward zero, and a value below
    * its truncation drops one more, so -2.5 gives -2 then -3 while 2.5 gives 2. NaN casts to 0,
    * and out-of-range values saturate at the int limits.
    */
   public static int floorDouble(Object[] args) {
      double value = (Double) args[0];
      u90edu660eu6770_yf[] arrays = getArrays();
      int truncated = (int)value;
      int result = value < (double)truncated ? -1 : (value == (double)truncated ? 0 : 1);
      if (arrays == null) {
         result = result < 0 ? truncated - 1 : truncated;
      }

      return result;
   }

   public static float sinFloat(Object[] args) {
      return (float)Math.sin((Float) args[0]);
   }

   public static float cosFloat(Object[] args) {
      return (float)Math.cos((Float) args[0]);
   }

   /**
    * args are alpha, start, end: 0.25, 10, 20 gives 10 + 0.25 * 10 = 12.5, and an alpha outside
    * 0..1 extrapolates.
    */
   public static float lerpFloat(Object[] args) {
      float alpha = (Float) args[0];
      float y = (Float) args[1];
      return y + alpha * ((Float) args[2] - y);
   }

   public static double lerpDouble(Object[] args) {
      double alpha = (Double) args[0];
      double y = (Double) args[1];
      return y + alpha * ((Double) args[2] - y);
   }

   public static float sqrtFloat(Object[] args) {
      return (float)Math.sqrt((Float) args[0]);
   }

   public static double sqrtDouble(Object[] args) {
      return Math.sqrt((Double) args[0]);
   }

   /**
    * Squared length of (x, y, z) with no square root, e.g. (1, 2, 2) gives 9.
    */
   public static double lengthSquared(Object[] args) {
      double x = (Double) args[0];
      double y = (Double) args[1];
      double z = (Double) args[2];
      return x * x + y * y + z * z;
   }

   public static double squareDouble(Object[] args) {
      double value = (Double) args[0];
      return value * value;
   }

   /**
    * Overflows silently: 46341 squared exceeds Integer.MAX_VALUE and wraps to a negative int.
    */
   public static int squareInt(Object[] args) {
      int value = (Integer) args[0];
      return value * value;
   }

   public static float wrapDegrees(Object[] args) {
      float angle = (Float) args[0];
      u90edu660eu6770_yf[] arrays = getArrays();
      // Java's % keeps the dividend's sign, so the angle is now within (-360, 360).
      angle %= 360.0F;
      int cmp = angle > 180.0F ? 1 : (angle == 180.0F ? 0 : -1);
      // With the shared array null the result lands in [-180, 180): 190 drops to -170, 180 becomes
      // -180, and -190 is raised to 170 by the step below.
      if (arrays == null) {
         if (cmp >= 0) {
            angle -= 360.0F;
         }

         cmp = angle < -180.0F ? -1 : (angle == -180.0F ? 0 : 1);
      }

      if (cmp < 0) {
         angle += 360.0F;
      }

      return angle;
   }

   /**
    * With the shared array null this is true only when |a - b| is strictly greater than args[2]; 1
    * and 3 against 2 gives false, and a NaN difference gives false.
    */
   public static boolean absDiffExceeds(Object[] args) {
      double a = (Double) args[0];
      double b = (Double) args[1];
      double maxDiff = (Double) args[2];
      u90edu660eu6770_yf[] arrays = getArrays();
      double diff = Math.abs(a - b);
      int cmp = diff > maxDiff ? 1 : (diff == maxDiff ? 0 : -1);
      if (arrays == null) {
         cmp = cmp > 0 ? 1 : 0;
      }

      return (cmp & 1) != 0;
   }

   public static int floorFloat(Object[] args) {
      float value = (Float) args[0];
      u90edu660eu6770_yf[] arrays = getArrays();
      int truncated = (int)value;
      int result = value < (float)truncated ? -1 : (value == (float)truncated ? 0 : 1);
      if (arrays == null) {
         result = result < 0 ? truncated - 1 : truncated;
      }

      return result;
   }

   /**
    * With the shared array null, value is clamped to [min, max] and then narrowed to short, so a
    * result beyond the short range wraps; 5 in [0, 3] gives 3, and if min exceeds max a value
    * below min still returns min.
    */
   public static short clampShort(Object[] args) {
      int value = (Integer) args[0];
      int min = (Integer) args[1];
      int max = (Integer) args[2];
      u90edu660eu6770_yf[] arrays = getArrays();
      if (arrays != null) {
         return (short)(value > min ? max : value);
      }

      if (value < min) {
         return (short)min;
      }

      return (short)(value > max ? max : value);
   }

   /**
    * With the shared array null this clamps rather than taking a plain minimum: (5, 0, 3) gives 3
    * and (-1, 0, 3) gives 0.
    */
   public static double min(Object[] args) {
      double value = (Double) args[0];
      double min = (Double) args[1];
      double max = (Double) args[2];
      u90edu660eu6770_yf[] arrays = getArrays();
      if (arrays != null) {
         return Math.min(value, min);
      }

      if (value < min) {
         return min;
      }

      return Math.min(value, max);
   }

   /**
    * Mixes x and z with keyed multipliers, xors in y, then squares and scales the mix. key()
    * returns long, so the products widen to long and overflow wraps, and the final arithmetic
    * shift keeps the sign bit.
    */
   public static long hashCoordinates(Object[] args) {
      int x = (Integer) args[0];
      int y = (Integer) args[1];
      int z = (Integer) args[2];
      u90edu660eu6770_yf[] arrays = getArrays();
      long hash = x * key(26701, 8592228999761198697L) ^ z * key(15947, 4525151083289225326L) ^ y;
      hash = hash * hash * key(27114, 2034120713544957900L) + hash * key(838, 6103976392984892769L);
      long result = hash >> (int)SHIFT;
      if (arrays != null) {
         u90edu660eu6770_yf.郭明杰_n(new int[1]);
      }

      return result;
   }

   /**
    * With the shared array null, true only when |b - a| is strictly below 1.0E-5, so 1.0 and
    * 1.000001 match while a gap of exactly 1.0E-5 does not.
    */
   public static boolean nearlyEqualFloat(Object[] args) {
      float a = (Float) args[0];
      float b = (Float) args[1];
      u90edu660eu6770_yf[] arrays = getArrays();
      float diff = Math.abs(b - a);
      int cmp = diff < 1.0E-5F ? -1 : (diff == 1.0E-5F ? 0 : 1);
      if (arrays == null) {
         cmp = cmp < 0 ? 1 : 0;
      }

      return (cmp & 1) != 0;
   }

   public static boolean nearlyEqualDouble(Object[] args) {
      double a = (Double) args[0];
      double b = (Double) args[1];
      u90edu660eu6770_yf[] arrays = getArrays();
      double diff = Math.abs(b - a);
      // The threshold is the float 1.0E-5F widened to double, the same one nearlyEqualFloat uses.
      int cmp = diff < 9.999999747378752E-6 ? -1 : (diff == 9.999999747378752E-6 ? 0 : 1);
      if (arrays == null) {
         cmp = cmp < 0 ? 1 : 0;
      }

      return (cmp & 1) != 0;
   }

   public static boolean inRange(Object[] args) {
      double value = (Double) args[0];
      double first = (Double) args[1];
      double second = (Double) args[2];
      u90edu660eu6770_yf[] arrays = getArrays();
      // Ordering the bounds first makes (5, 10, 0) and (5, 0, 10) equivalent.
      double min = Math.min(first, second);
      double max = Math.max(first, second);
      int cmp = value > min ? 1 : (value == min ? 0 : -1);
      // With the shared array null the test is inclusive at both ends: 10 against bounds 0 and 10
      // gives true, and NaN gives false.
      if (arrays == null) {
         if (cmp < 0) {
            cmp = 0;
         } else {
            cmp = value < max ? -1 : (value == max ? 0 : 1);
            cmp = cmp <= 0 ? 1 : 0;
         }
      }

      // This can set the shared array non-null, which switches the branches of every method that
      // reads it on later calls.
      if (u90edu660eu6770_yf.郭明杰_z_3() == null) {
         setArrays(new u90edu660eu6770_yf[1]);
      }

      return (cmp & 1) != 0;
   }

   /**
    * Same steps as floorDouble.
    */
   public static int floor(Object[] args) {
      double value = (Double) args[0];
      u90edu660eu6770_yf[] arrays = getArrays();
      int truncated = (int)value;
      int result = value < (double)truncated ? -1 : (value == (double)truncated ? 0 : 1);
      if (arrays == null) {
         result = result < 0 ? truncated - 1 : truncated;
      }

      return result;
   }

   public static double absDouble(Object[] args) {
      return Math.abs((Double) args[0]);
   }

   public static int absInt(Object[] args) {
      int n = (Integer) args[0];
      // Integer.MIN_VALUE stays negative, since negating it overflows back to itself.
      return n >= 0 ? n : -n;
   }

   public static float absFloat(Object[] args) {
      return Math.abs((Float) args[0]);
   }

   public static void setArrays(u90edu660eu6770_yf[] value) {
      // A non-null value switches the branches in the methods that read this field, and null
      // restores their null branches.
      arrays = value;
   }

   public static u90edu660eu6770_yf[] getArrays() {
      return arrays;
   }

   // decodes a key lazily and caches it
   private static long key(int id, long salt) {
      // The index is masked to 15 bits, but KEYS and KEY_CACHE hold four entries, so each id and
      // salt pair passed in must land below four. Once an entry is cached, any later call that
      // maps to the same index gets it back, whatever its salt.
      int index = (id ^ (int)salt ^ 0x1627) & 0x7fff;
      if (KEY_CACHE[index] == null) {
         KEY_CACHE[index] = KEYS[index] ^ salt;
      }

      return KEY_CACHE[index];
   }

   /**
    * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
    * RuntimeException return type only lets callers write throw sneakyThrow(...), since the method
    * never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
