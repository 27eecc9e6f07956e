/*
 * Four-component double vector with point helpers. A three-component point is lifted with w set to
 * 1, and every distance measure compares all four components, w included. The remaining
 * constructors pass straight to DoubleVector.
 */
package net;

import java.io.Serializable;

public class DoubleVector42 extends DoubleVector implements Serializable {
   static final long serialVersionUID = 1733471895962736949L;

   public DoubleVector42(double x, double y, double z, double w) {
      super(x, y, z, w);
   }

   public DoubleVector42(double[] values) {
      super(values);
   }

   public DoubleVector42(DoubleVector42 other) {
      super(other);
   }

   public DoubleVector42(BaseVector4 other) {
      super(other);
   }

   public DoubleVector42(MutableVector4f other) {
      super(other);
   }

   public DoubleVector42(DoubleVector other) {
      super(other);
   }

   public DoubleVector42(BaseVector3 point) {
      super(point.x, point.y, point.z, 1.0D);
   }

   public DoubleVector42() {
   }

   public final void setFrom(BaseVector3 point) {
      this.x = point.x;
      this.y = point.y;
      this.z = point.z;
      this.w = 1.0D;
   }

   /**
    * Squared Euclidean distance, skipping the square root that distance takes; it ranks pairs the
    * same way, e.g. (0,0,0,1) to (3,4,0,1) gives 25 where distance gives 5.
    */
   public final double distanceSquared(DoubleVector42 other) {
      double dx = this.x - other.x;
      double dy = this.y - other.y;
      double dz = this.z - other.z;
      double dw = this.w - other.w;
      return dx * dx + dy * dy + dz * dz + dw * dw;
   }

   public final double distance(DoubleVector42 other) {
      double dx = this.x - other.x;
      double dy = this.y - other.y;
      double dz = this.z - other.z;
      double dw = this.w - other.w;
      return Math.sqrt(dx * dx + dy * dy + dz * dz + dw * dw);
   }

   public final double manhattanDistance(DoubleVector42 other) {
      return Math.abs(this.x - other.x) + Math.abs(this.y - other.y) + Math.abs(this.z - other.z) + Math.abs(this.w - other.w);
   }

   /**
    * Largest absolute difference over the four components, with w taking part.
    */
   public final double chebyshevDistance(DoubleVector42 other) {
      double dx = Math.abs(this.x - other.x);
      double dy = Math.abs(this.y - other.y);
      double dz = Math.abs(this.z - other.z);
      return Math.max(Math.max(dx, dy), Math.max(dz, Math.abs(this.w - other.w)));
   }

   /**
    * Writes other divided by its own w into this, e.g. (2,4,6,2) becomes (1,2,3,1); a w of 0
    * yields infinite or NaN components under double arithmetic.
    */
   public final void homogenize(DoubleVector42 other) {
      double scale = 1.0D / other.w;
      this.x = other.x * scale;
      this.y = other.y * scale;
      this.z = other.z * scale;
      this.w = 1.0D;
   }
}
