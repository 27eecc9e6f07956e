/*
 * Pairs an integer key with an optional array of integer values and answers whether a key and
 * value pair belongs to it. A null array stands for any value when matching but for no value when
 * looking one up. Whether matching checks the key, and whether adding changes the set, both depend
 * on whether IndexedSlots.getKey() returns null.
 */
package net;

import net.minecraft.ArrayUtil;

import app.chunk.WrappedException;

public class IntValueSet {
   private final int key;
   private int[] values;

   public IntValueSet(final int n) {
      this(n, (int[])null);
   }

   public IntValueSet(final int n, final int n2) {
      this(n, new int[] { n2 });
   }

   public IntValueSet(final int key, final int[] values) {
      this.key = key;
      this.values = values;
   }

   public boolean matches(final int n, final int n2) {
      final String state = IndexedSlots.getKey();
      if (state != null && this.key != n) {
         return false;
      }
      // A set without values matches any value.
      if (this.values == null) {
         return true;
      }
      return ArrayUtil.contains(n2, this.values);
   }

   private boolean containsValue(final int n) {
      IndexedSlots.getKey();
      if (this.values == null) {
         return false;
      }
      return ArrayUtil.contains(n, this.values);
   }

   public boolean add(final int n) {
      final String state = IndexedSlots.getKey();
      if (state != null && this.values == null) {
         this.values = new int[] { n };
         return true;
      }
      // When getKey() returns null, add never changes the set and only reports whether n is
      // already present; otherwise a duplicate returns false and a new value is appended.
      final boolean b2 = this.containsValue(n);
      if (state == null) {
         return b2;
      }
      if (b2) {
         return false;
      }
      this.values = ArrayUtil.add(this.values, n);
      return true;
   }

   public int getKey() {
      return this.key;
   }

   /**
    * Returns the stored array itself, which may be null.
    */
   public int[] getValues() {
      return this.values;
   }

   @Override
   public String toString() {
      final String state = IndexedSlots.getKey();
      if (state != null && this.values == null) {
         return String.valueOf(this.key);
      }
      return this.key + ":" + ArrayUtil.toString(this.values);
   }

   private static WrappedException passThrough(WrappedException exception) {
      return exception;
   }
}
