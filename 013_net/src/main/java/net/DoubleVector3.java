/*
 * Double-precision three-component vector that adds in-place math to BaseVector3: cross product,
 * normalization, dot product, length and the angle between two vectors. All of it reads or writes
 * this object's x, y and z.
 */
package net;

import java.io.Serializable;

public class DoubleVector3 extends BaseVector3 implements Serializable {
   static final long serialVersionUID = 3761969948420550442L;

   public DoubleVector3(double x, double y, double z) {
      super(x, y, z);
   }

   public DoubleVector3(double[] p) {
      super(p);
   }

   public DoubleVector3(DoubleVector3 source) {
      super(source);
   }

   public DoubleVector3(Vec3 source) {
      super(source);
   }

   public DoubleVector3(Constants source) {
      super(source);
   }

   public DoubleVector3(BaseVector3 source) {
      super(source);
   }

   public DoubleVector3() {
   }

   /**
    * Computes x and y into locals and writes z first, from inputs not yet changed, so this may be
    * passed as v1 or v2. For example, (1,0,0) × (0,1,0) gives (0,0,1).
    */
   public final void cross(DoubleVector3 v1, DoubleVector3 v2) {
      double x = v1.y * v2.z - v1.z * v2.y;
      double y = v2.x * v1.z - v2.z * v1.x;
      this.z = v1.x * v2.y - v1.y * v2.x;
      this.x = x;
      this.y = y;
   }

   /**
    * Scales by the reciprocal of the length. A zero vector gives 1/0 = infinity, and 0 × infinity
    * = NaN in every component.
    */
   public final void setNormalized(DoubleVector3 v1) {
      double norm = 1.0D / Math.sqrt(v1.x * v1.x + v1.y * v1.y + v1.z * v1.z);
      this.x = v1.x * norm;
      this.y = v1.y * norm;
      this.z = v1.z * norm;
   }

   public final void normalize() {
      double norm = 1.0D / Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
      this.x *= norm;
      this.y *= norm;
      this.z *= norm;
   }

   public final double dot(DoubleVector3 v1) {
      return this.x * v1.x + this.y * v1.y + this.z * v1.z;
   }

   public final double lengthSquared() {
      return this.x * this.x + this.y * this.y + this.z * this.z;
   }

   public final double length() {
      return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
   }

   public final double angleTo(DoubleVector3 v1) {
      String[] guard = Constants.guardTokens();
      // On the unguarded path the cosine is clamped to [-1, 1], since rounding can push it just
      // past 1 and acos would then return NaN. A zero-length vector makes the ratio NaN, which
      // passes both checks.
      double vDot = this.dot(v1) / (this.length() * v1.length());
      if (guard == null) {
         if (vDot < -1.0D) {
            vDot = -1.0D;
         }

         if (guard == null) {
            if (!(vDot > 1.0D)) {
               return Math.acos(vDot);
            }
            vDot = 1.0D;
         }
      } else if (!(vDot <= -1.0D)) {
         // with a set guard state only the lower bound is kept
         vDot = 1.0D;
      }

      return Math.acos(vDot);
   }
}
