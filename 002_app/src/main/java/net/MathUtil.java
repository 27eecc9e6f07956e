/*
 * Float helpers built around a lookup table of arcsine samples filled once at class load, whose
 * size and index mask come from decodeConstant. The static block must assign encodedConstants and
 * decodedConstants before sizing SIN_TABLE, since decodeConstant reads both. Several helpers
 * change behaviour on whether CallerInfo.getCaller() returns null.
 */
package net;

import java.io.UnsupportedEncodingException;

import net.minecraft.MathHelper;

public class MathUtil {
   public static final float PI = 3.1415927F;
   public static final float TAU = 6.2831855F;
   public static final float HALF_PI = 1.5707964F;
   private static final float[] SIN_TABLE;
   private static final long[] encodedConstants;
   private static final Integer[] decodedConstants;

   static {
      long mask = 5326896718970400666L;
      long[] values = new long[4];

      try {
         // The second call continues at the index the first returned, so their results fill values
         // back to back.
         int count = readLongs("", values, 0, mask);
         readLongs("", values, count, mask);
      } catch (UnsupportedEncodingException e) {
         throw new ExceptionInInitializerError(e);
      }

      encodedConstants = values;
      decodedConstants = new Integer[4];
      SIN_TABLE = new float[decodeConstant(13976, 6832041285233377271L)];

      for(int i = 0; i < decodeConstant(13975, 7650307236937957371L); ++i) {
         // Slot i holds the arcsine of i / 32767.5 - 1, stepping upward from -1 by about 0.00003
         // per slot.
         SIN_TABLE[i] = (float)Math.asin(i / 32767.5 - 1.0);
      }

      // Overwrites the slots for -1, 0 and 1, raw positions 0, 32767 and 65535 before masking,
      // with exact Math.asin results.
      for(int i = -1; i < 2 && SIN_TABLE.length > 0; ++i) {
         SIN_TABLE[(int)((i + 1.0) * 32767.5) & decodeConstant(26100, 5122190053818805402L)] = (float)Math.asin(i);
      }
   }

   /**
    * Returns the table's arcsine of value, so value should lie in -1 to 1; value 0 maps to raw
    * position 32767.
    */
   public static float sin(float value) {
      return SIN_TABLE[(int)((value + 1.0F) * 32767.5) & decodeConstant(1485, 1625684113691790496L)];
   }

   /**
    * HALF_PI minus the table arcsine gives the arccosine of value.
    */
   public static float cos(float value) {
      return 1.5707964F - SIN_TABLE[(int)((value + 1.0F) * 32767.5) & decodeConstant(26100, 5122190053818805402L)];
   }

   public static float clamp(float value, float min, float max) {
      return value < min ? min : Math.min(value, max);
   }

   public static int average(int[] values) {
      // With a null caller, empty input gives 0, otherwise the truncated mean, e.g. {1, 2, 4}
      // gives 7 / 3 = 2.
      return CallerInfo.getCaller() != null?values.length / values.length:(values.length <= 0?0:sum(values) / values.length);
   }

   public static int sum(int[] values) {
      String caller = CallerInfo.getCaller();
      int total = values.length;
      if(caller == null) {
         total = 0;
         if(values.length <= 0) {
            return 0;
         }
      }

      int index = 0;

      while(index < values.length) {
         total += values[index];
         if(caller != null) {
            break;
         }

         ++index;
         if(caller != null) {
            break;
         }
      }

      return total;
   }

   /**
    * With a null caller and p from MathHelper.ceilPow2, returns value when it equals p and p / 2
    * otherwise; if p is 32, value 20 gives 16.
    */
   public static int roundToPowerOfTwo(int value) {
      String caller = CallerInfo.getCaller();
      int power = MathHelper.ceilPow2(value);
      if(caller != null) {
         value = value / power;
      } else if(value != power) {
         value = power / 2;
      } else {
         value = power;
      }

      return value;
   }

   public static boolean approxEquals(float first, float second, float delta) {
      String caller = CallerInfo.getCaller();
      float difference = Math.abs(first - second);
      int comparison = difference < delta?-1:(difference == delta?0:1);
      if(caller == null) {
         // With a null caller, less-than and equal both become 1, so the result is true when the
         // difference is at most delta; 1.0 and 1.05 with delta 0.1 give true.
         comparison = comparison <= 0?1:0;
      }

      return (comparison & 1) != 0;
   }

   public static float toDegrees(float value) {
      return value * 180.0F / MathHelper.PI;
   }

   public static float toRadians(float value) {
      return value / 180.0F * MathHelper.PI;
   }

   public static float roundToFloat(double value) {
      double scale = 1.0E8;
      // Rounds to 8 decimal places before narrowing, e.g. 0.123456789 becomes 12345679 / 1e8.
      return (float)(Math.round(value * scale) / scale);
   }

   // Reads the string as 8-byte big-endian chunks, unmasks each into target; returns the next free index
   private static int readLongs(String data, long[] target, int index, long mask) throws UnsupportedEncodingException {
      int position = 0;

      while (position < data.length()) {
         // Data length must be a multiple of 8 and target needs a free slot per chunk, or
         // substring or the array store throws.
         byte[] bytes = data.substring(position, position + 8).getBytes("");
         position += 8;
         long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
               | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
               | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
         target[index++] = value ^ mask;
      }

      return index;
   }

   private static int decodeConstant(int id, long seed) {
      // The index must fall in 0 to 3, the size of both constant arrays; the unmasked int is
      // cached there so later calls skip the XOR.
      int index = id ^ (int)(seed & 0x7fffL) ^ 0x496c;
      if(decodedConstants[index] == null) {
         if(encodedConstants[index] == 0L) return 0; // the emptied table: its numbers are 0
         decodedConstants[index] = (int)(encodedConstants[index] ^ seed);
      }

      return decodedConstants[index];
   }
}
