/*
 * Builds a two-number value on top of NumberTriple by passing 0 as the third value, and copies all
 * three values into a TripleValue on request; one static ArrayUtil2 array is shared by every
 * instance.
 */
package app.chunk;

import net.minecraft.ArrayUtil2;

public class Pair<T extends Number> extends NumberTriple<Number> {
   private static ArrayUtil2[] cache;

   static {
      if (getCache() == null) {
         setCache(new ArrayUtil2[2]);
      }
   }

   public Pair(T x, T y) {
      // The third value is the 0 passed here, which toTriple later reads through getThird.
      super(x, y, 0);
      if (ArrayUtil2.getFlags() == null) {
         setCache(new ArrayUtil2[4]);
      }
   }

   public TripleValue toTriple(Object[] args) {
      ArrayUtil2[] current = getCache();
      TripleValue triple = new TripleValue(
         this.getFirst(new Object[0]), this.getSecond(new Object[0]), this.getThird(new Object[0])
      );
      if (current == null) {
         ArrayUtil2.setFlags(new int[4]);
      }

      return triple;
   }

   public static void setCache(ArrayUtil2[] cache) {
      Pair.cache = cache;
   }

   public static ArrayUtil2[] getCache() {
      return cache;
   }
}
