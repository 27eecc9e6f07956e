/*
 * Holds one integer key and an optional array of accepted values, and tests whether an El or a
 * key/value pair matches them. A match needs an equal key, and then Matchers.containsValue decides
 * against the stored array. The array can be given whole, built from one range-checked value, or
 * grown one value at a time through removeValue. The upper bound for those range checks comes from
 * constant(), which reads the tables that the static initializer allocates.
 */
package net;

import net.minecraft.El;
import net.minecraft.d4;

public class KeyValueMatch {
   private int key;
   private int[] values;
   private static String[] strings = null;
   private static long[] encodedConstants;
   private static Integer[] constantCache;

   static {
      try {
         long mask = 5008065752289336633L;
         long[] decoded = encodedConstants = new long[2];
         constantCache = new Integer[2]; // the emptied table loads with these
         int count = 0;
         String encoded = "";
         int length = "".length();
         setStrings(new String[4]);
         int end = 0;
         while (length > 0) {
            int start = end;
            end += 8;
            byte[] bytes = encoded.substring(start, end).getBytes("");
            decoded[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            if (end >= length) {
               encodedConstants = decoded;
               constantCache = new Integer[2];
               break;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows any failure from the initializer unchanged, checked or not, through
         // sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   public KeyValueMatch(int key) {
      this.key = -1;
      this.values = null;
      this.key = key;
   }

   public KeyValueMatch(int key, int value) {
      this.key = -1;
      this.values = null;
      this.key = key;
      // A value outside 0 to the decoded bound is not stored, so values stays null and the match
      // depends on how Matchers.containsValue treats null.
      if (value >= 0 && value <= constant(13315, 4572508248258636176L)) {
         this.values = new int[] { value};
      }

   }

   public KeyValueMatch(int key, int[] values) {
      this.key = -1;
      this.values = null;
      this.key = key;
      this.values = values;
   }

   public int getKey() {
      return this.key;
   }

   public int[] getValues() {
      return this.values;
   }

   public boolean matches(El entity) {
      // Returns on a key mismatch before the value array is consulted.
      if (entity.x() != this.key) {
         return false;
      }
      return Matchers.containsValue(entity.S(), this.values);
   }

   public boolean matchesValue(int key, int value) {
      return key != this.key ? false : Matchers.containsValue(value, this.values);
   }

   // Appends the value unless it is already present.
   public void removeValue(int value) {
      if (this.values != null) {
         // Out-of-range values are ignored, using the same bound as the two-argument constructor,
         // and so is any call made while values is null.
         if (value < 0 || value > constant(19745, 8664093298906828979L)) {
            return;
         }

         for(int i = 0; i < this.values.length; ++i) {
            if (this.values[i] == value) {
               return;
            }
         }

         // Reached only for an in-range value not yet present; the array that d4.J returns
         // replaces the field.
         this.values = d4.J(this.values, value);
      }
   }

   public String toString() {
      return "" + this.key + "" + d4.E(this.values);
   }

   public static void setStrings(String[] strings) {
      KeyValueMatch.strings = strings;
   }

   public static String[] getStrings() {
      return strings;
   }

   // Decodes an encoded integer constant and caches it.
   private static int constant(int index, long key) {
      // The slot is derived from both arguments, so callers must pair them so that it lands on 0
      // or 1, or the array access throws; each slot is filled on first use and reused afterwards.
      int slot = index ^ (int) (key & 0x7fffL) ^ 0x5d92;
      if (constantCache[slot] == null) {
         constantCache[slot] = new Integer((int) (encodedConstants[slot] ^ key));
      }
      return constantCache[slot];
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the inferred type parameter is erased at runtime, so the Throwable propagates
      // without a checked-exception declaration; the return type only lets callers write throw.
      throw (T) thrown;
   }
}
