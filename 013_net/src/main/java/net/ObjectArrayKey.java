/*
 * Wraps a copied Object array as a key with element-by-element equality and a lazily cached hash.
 * The constructors copy the incoming array, and copyElements hands out a copy, so callers never
 * hold the stored array itself, though the elements are shared. Null entries are handled the same
 * way in hashCode and equals, so keys that are equal also hash alike. The hash seed and multiplier
 * come from constant(), which is backed by tables the static initializer allocates.
 */
package net;

import net.minecraft.d4;

public class ObjectArrayKey {
   private Object[] elements;
   /**
    * Zero means not yet computed, so a key whose computed hash is zero is recomputed on every
    * call.
    */
   private int hash = 0;
   private static long[] encodedConstants;
   private static Integer[] constantCache;

   static {
      try {
         long mask = 2229826553375328158L;
         long[] decoded = encodedConstants = new long[2];
         constantCache = new Integer[2]; // the emptied table loads with these
         int count = 0;
         String encoded = "";
         int length = "".length();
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
         throw sneakyThrow(thrown);
      }
   }

   public ObjectArrayKey(Object[] elements) {
      // clone() makes a shallow copy, so later writes to the caller's array do not affect this
      // key; a null array throws NullPointerException here.
      this.elements = elements.clone();
   }

   public ObjectArrayKey(Object element1, Object element2) {
      this(new Object[]{element1, element2});
   }

   public ObjectArrayKey(Object element1, Object element2, Object element3) {
      this(new Object[]{element1, element2, element3});
   }

   public int hashCode() {
      if (this.hash == 0) {
         // Seed and multiplier both come from constant(), so changing either changes every hash.
         this.hash = constant(30733, 1377736401766271212L);

         for(int i = 0; i < this.elements.length; ++i) {
            Object elem = this.elements[i];
            // Null elements are skipped, adding nothing and not multiplying the running hash: [a,
            // null] and [null, a] both give multiplier*seed + a.hashCode(), which is allowed
            // because they differ only under equals.
            if (elem != null) {
               this.hash = constant(18673, 4910302359131322385L) * this.hash + elem.hashCode();
            }
         }
      }

      return this.hash;
   }

   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else if (obj == this) {
         return true;
      } else if (!(obj instanceof ObjectArrayKey)) {
         return false;
      } else {
         ObjectArrayKey oak2 = (ObjectArrayKey)obj;
         Object[] elements2 = oak2.getElements();
         // Arrays of different lengths never match, even when the extra entries are null.
         if (elements2.length != this.elements.length) {
            return false;
         } else {
            for(int i = 0; i < this.elements.length; ++i) {
               boolean equal = elementsEqual(this.elements[i], elements2[i]);
               if (!equal) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   private static boolean elementsEqual(Object elem1, Object elem2) {
      // The same reference or two nulls count as equal, a single null as unequal; otherwise the
      // first element's equals decides.
      return elem1 == elem2 ? true : (elem1 == null ? false : (elem2 == null ? false : elem1.equals(elem2)));
   }

   private Object[] getElements() {
      // Returns the internal array without copying; equals uses it to read another key's elements.
      return this.elements;
   }

   public Object[] copyElements() {
      return this.elements.clone();
   }

   public String toString() {
      return "" + d4.A(this.elements) + "";
   }

   // Decodes an encoded integer constant and caches it.
   private static int constant(int index, long key) {
      // The slot must come out as 0 or 1 for the given pair of arguments, or the table access
      // throws; the decoded value is cached per slot after first use.
      int slot = index ^ (int) (key & 0x7fffL) ^ 0x30e0;
      if (constantCache[slot] == null) {
         constantCache[slot] = new Integer((int) (encodedConstants[slot] ^ key));
      }
      return constantCache[slot];
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast a no-op, so any Throwable, checked or not, leaves the initializer
      // as it was thrown.
      throw (T) thrown;
   }
}
