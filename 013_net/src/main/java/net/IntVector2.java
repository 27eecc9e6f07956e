/*
 * Serializable three-int vector whose constructors, from components, an array, another vector or
 * nothing, all pass to IntVectorBase.
 */
package net;

import java.io.Serializable;

public class IntVector2 extends IntVectorBase implements Serializable {
   static final long serialVersionUID = 6149289077348153921L;

   public IntVector2(int x, int y, int z) {
      super(x, y, z);
   }

   public IntVector2(int[] values) {
      super(values);
   }

   public IntVector2(IntVectorBase other) {
      super(other);
   }

   public IntVector2() {
   }
}
