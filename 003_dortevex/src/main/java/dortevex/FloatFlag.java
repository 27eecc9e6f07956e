/*
 * Holds one float that is fixed at construction and read back through getValue.
 */
package dortevex;

public final class FloatFlag extends FlaggedHolder implements Marker {
   private final float value;

   public FloatFlag(float value) {
      this.value = value;
   }

   public float getValue() {
      return this.value;
   }
}
