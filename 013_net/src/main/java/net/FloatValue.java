/*
 * Holds one fixed float as a NumberValue, reports its type as FLOAT, and prints it through string
 * concatenation.
 */
package net;

public class FloatValue implements NumberValue {
   private float value;

   public FloatValue(float value) {
      this.value = value;
   }

   @Override
   public float getValue() {
      return this.value;
   }

   @Override
   public ValueType getType() {
      return ValueType.FLOAT;
   }

   @Override
   public String toString() {
      return "" + this.value;
   }
}
