/*
 * Float shader uniform that caches the last value sent for each index, so that sending the same
 * value again skips the GL call. Values live in an array indexed by the inherited index.
 * onIndexSet grows it when Uniform.setIndex moves past its end, and onClear resets it to a single
 * slot. Unused slots hold -Float.MAX_VALUE, so a first real value counts as a change unless it
 * equals that marker.
 */
package net;

import net.minecraft.u90edu660eu6770_yf;

import org.lwjgl.opengl.ARBShaderObjects;

public class FloatUniform extends Uniform
{
   private float[] values;
   private static final float EMPTY_VALUE = -3.4028235E38F;

   public FloatUniform(String name) {
      super(name);
      this.onClear();
   }

   public void setValue(float value) {
      int index = this.getIndex();
      u90edu660eu6770_yf [] context = getContext();
      float current = this.values[index];
      // Comparison result 1, 0 or -1; on the null-context path only 0 matters. For example, a
      // cached 0.5 and a new 0.5 return early, and the variable is then reused to hold the
      // location.
      int result = value > current ? 1 : value == current ? 0 : -1;
      if(context == null) {
         if(result == 0) {
            return;
         }

         this.values[index] = value;
         // A negative location, as for index 0 or a program without this uniform, sends nothing,
         // but the cache already holds the new value.
         result = this.getLocation();
         if(result < 0) {
            return;
         }
      }

      ARBShaderObjects.glUniform1fARB(result, value);
      this.flush();
   }

   public float getValue() {
      int index = this.getIndex();
      return this.values[index];
   }

   @Override
   protected void onIndexSet(int index) {
      u90edu660eu6770_yf [] context = getContext();
      // Grows with headroom: setting index 5 on a length-1 array gives length 15, with slots 1 to
      // 14 filled with the unset marker.
      if(index >= this.values.length) {
         float [] old = this.values;
         float [] grown = new float[index + 10];
         System.arraycopy(old, 0, grown, 0, old.length);
         int pos = old.length;
         while(pos < grown.length) {
            grown[pos] = -3.4028235E38F;
            ++pos;
            if(context != null) {
               return;
            }
         }

         this.values = grown;
      }
   }

   @Override
   protected void onClear() {
      this.values = new float[]{-3.4028235E38F};
   }

}
