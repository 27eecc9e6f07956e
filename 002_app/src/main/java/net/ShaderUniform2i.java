/*
 * Caches a pair of integers for each index of a uniform and uploads them with glUniform2iARB,
 * skipping the call when the cached pair is unchanged. The constructor clears the cache to a
 * single slot. onIndexSet grows the slot array and fills new or reset slots with default pairs,
 * and setUniform2i writes into the slot picked by getIndex(). Constants come from a table decoded
 * in the static initializer and read through lookup, which caches each unboxed result.
 */
package net;

import net.minecraft.ArrayUtil2;

import org.lwjgl.opengl.ARBShaderObjects;

import app.chunk.WrappedException;

public class ShaderUniform2i extends Uniform {
   private int[][] values;
   private static final int DECODED_VALUE;
   private static final long[] CONSTANT_DATA;
   private static final Integer[] CONSTANT_CACHE;

   // Decodes the packed constant table from 8-byte chunks of two strings.
   static {
      try {
         long key = 1574279654573035536L;
         long[] data = new long[4];
         int count = 0;
         String encoded = "";
         int length = "".length();
         int offset = 0;
         boolean lastPart = false;
         while (length > 0) {
            byte[] bytes = encoded.substring(offset, offset + 8).getBytes("");
            offset += 8;
            // The eight bytes are packed big-endian into one long and XORed with the fixed key;
            // once the first string is used up the loop switches to the second, and it stops when
            // that one is also consumed.
            long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            data[count++] = packed ^ key;
            if (offset >= length) {
               if (lastPart) {
                  break;
               }
               encoded = "";
               length = "".length();
               offset = 0;
               lastPart = true;
            }
         }
         CONSTANT_DATA = data;
         CONSTANT_CACHE = new Integer[4];
         DECODED_VALUE = lookup(9780, 6822660258720709177L);
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged, so a decoding error surfaces as a failure of class
         // initialization.
         throw sneakyThrow(thrown);
      }
   }

   public ShaderUniform2i(final String name) {
      super(name);
      this.onClear();
   }

   public void setUniform2i(int x, int y) {
      final ArrayUtil2[] context = Uniform.getContext();
      final int index = this.getIndex();
      // The slot for the current index must already exist, which onIndexSet ensures; a missing
      // slot would be null here.
      final int[] array = this.values[index];
      int location;
      if (context != null) {
         location = array[0];
      } else {
         // Skip the upload when the cached values are unchanged.
         if (array[0] == x && array[1] == y) {
            return;
         }
         array[0] = x;
         array[1] = y;
         location = this.getLocation();
         // A negative location means there is no uniform to write, but the cache still keeps the
         // new pair.
         if (location < 0) {
            return;
         }
      }
      ARBShaderObjects.glUniform2iARB(location, x, y);
      this.flush();
   }

   public int[] getValues() {
      final int index = this.getIndex();
      return this.values[index];
   }

   @Override
   protected void onIndexSet(final int n) {
      final ArrayUtil2[] context = Uniform.getContext();
      if (n >= this.values.length) {
         final int[][] values = this.values;
         final int[][] values2 = new int[n + lookup(5041, 8807358911652777917L)][];
         System.arraycopy(values, 0, values2, 0, values.length);
         this.values = values2;
      }
      // Without a context, an existing slot keeps its cached pair; with one, every call resets it
      // to the default pair.
      if (context == null && this.values[n] != null) {
         return;
      }
      this.values[n] = new int[] { lookup(6167, 3875022409085207576L), lookup(20849, 1612354878297705855L) };
   }

   @Override
   protected void onClear() {
      this.values = new int[][] { { lookup(20849, 1612354878297705855L), lookup(20849, 1612354878297705855L) } };
   }

   private static WrappedException passThrough(WrappedException exception) {
      return exception;
   }

   private static int lookup(int id, long key) {
      int slot = id ^ (int) (key & 0x7fffL) ^ 0x5c0e;
      if (CONSTANT_CACHE[slot] == null) {
         CONSTANT_CACHE[slot] = (int) (CONSTANT_DATA[slot] ^ key);
      }
      return CONSTANT_CACHE[slot];
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
