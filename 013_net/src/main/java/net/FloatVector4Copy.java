/*
 * Four-float vector that adds only constructors to BaseVector4, each passing its components or
 * source straight to the matching superclass constructor.
 */
package net;

import java.io.Serializable;

public class FloatVector4Copy extends BaseVector4 implements Serializable {
   static final long serialVersionUID = -3517736544731446513L;

   public FloatVector4Copy(float x, float y, float z, float w) {
      super(x, y, z, w);
   }

   public FloatVector4Copy(float[] fxxy) {
      super(fxxy);
   }

   public FloatVector4Copy(FloatVector4Copy tuple2) {
      super(tuple2);
   }

   public FloatVector4Copy(BaseVector4 tuple1) {
      super(tuple1);
   }

   public FloatVector4Copy(DoubleVector tuple1) {
      super(tuple1);
   }

   public FloatVector4Copy() {
   }
}
