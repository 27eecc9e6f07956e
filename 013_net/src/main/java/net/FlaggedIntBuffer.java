/*
 * Keeps a flag and a dirty bit for each index of a shared IntBuffer, and reads each index from
 * either its plain slot or a shifted slot chosen by its flag. toggle and reset change the flags.
 * Every read and toggle checks TextureUtil.getStates(), so a null state changes both the flip and
 * the shift.
 */
package net;

import java.nio.IntBuffer;
import java.util.Arrays;

public class FlaggedIntBuffer {

   private IntBuffer buffer;
   private int offset;
   private boolean[] flags;
   private boolean[] dirty;


   public FlaggedIntBuffer(IntBuffer buffer, int offset) {
      this.buffer = buffer;
      this.offset = offset;
      this.flags = new boolean[buffer.capacity()];
      this.dirty = new boolean[buffer.capacity()];
   }

   public int getValue(int index) {
      return this.resolveIndex(index, this.flags[index]);
   }

   public int getInverted(int index) {
      boolean flagged = this.flags[index];
      if(TextureUtil.getStates() == null) {
         flagged = !flagged;
      }

      return this.resolveIndex(index, flagged);
   }

   // flagged entries are read from the second half, shifted by the offset
   private int resolveIndex(int index, boolean flagged) {
      int base = flagged?1:0;
      if(TextureUtil.getStates() == null) {
         // Example with states null and offset 16: flagged index 3 reads buffer.get(19) and
         // unflagged index 3 reads get(3); with states non-null, flagged index 3 reads get(4).
         base = base != 0?this.offset:0;
      }

      return this.buffer.get(base + index);
   }

   public void toggle(int index) {
      boolean flagged = this.flags[index];
      if(TextureUtil.getStates() == null) {
         flagged = !flagged;
      }

      this.flags[index] = flagged;
      this.dirty[index] = true;
   }

   public boolean isDirty(int index) {
      return this.dirty[index];
   }

   public void reset() {
      Arrays.fill(this.flags, false);
      Arrays.fill(this.dirty, false);
   }
}
