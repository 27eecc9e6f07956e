/*
 * Wraps one fixed float as a FloatSource: getAmount returns it, provide reports FLOAT, toString
 * prints it.
 */
package net;

public class FloatValue implements FloatSource {
   private final float value;

   public FloatValue(float value) {
      this.value = value;
   }

   @Override
   public float getAmount() {
      return this.value;
   }

   @Override
   public ValueType provide() {
      return ValueType.FLOAT;
   }

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
