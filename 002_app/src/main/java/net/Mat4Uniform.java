/*
 * Keeps the last matrix buffer and transpose flag passed for a 4x4 matrix uniform, so single
 * elements can be read back after sending it to the shader through the ARB shader-object call.
 */
package net;

import java.nio.FloatBuffer;

import net.minecraft.ArrayUtil2;

import org.lwjgl.opengl.ARBShaderObjects;

public class Mat4Uniform
   extends Uniform {

   private FloatBuffer valueBuffer;
   private boolean transpose;


   public Mat4Uniform(String name) {
      super(name);
   }

   /**
    * The buffer and flag are stored even when the upload is skipped, so getElement still reads the
    * caller's matrix, and flush runs only after an actual upload.
    */
   public void uploadMatrix(boolean transpose, FloatBuffer matrix) {
      this.transpose = transpose;
      ArrayUtil2[] context = Uniform.getContext();
      this.valueBuffer = matrix;
      int location = this.getLocation();
      if (context != null || location >= 0) {
         ARBShaderObjects.glUniformMatrix4ARB(location, transpose, matrix);
         this.flush();
      }
   }

   public float getElement(int row, int column) {
      ArrayUtil2[] context = Uniform.getContext();
      if (context == null && this.valueBuffer == null) {
         return 0.0F;
      }

      int index;
      if (context != null) {
         // With a context present the transpose flag is added to the column directly
         index = (this.transpose ? 1 : 0) + column;
      } else if (this.transpose) {
         // A transposed buffer holds columns contiguously, so row 1, column 2 reads index 2*4+1 =
         // 9, where the row-major case below reads 1*4+2 = 6.
         index = column * 4 + row;
      } else {
         index = row * 4 + column;
      }

      return this.valueBuffer.get(index);
   }

   @Override
   protected void onIndexSet(int index) {
   }

   @Override
   protected void onClear() {
      // Dropping the buffer makes getElement return 0 while no context is present.
      this.valueBuffer = null;
   }
}
