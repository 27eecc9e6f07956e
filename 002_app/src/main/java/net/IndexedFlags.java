/*
 * Reads ints from an IntBuffer through one boolean flag per slot that picks which entry is read,
 * and records which slots were toggled since the last clear. Both arrays are sized to the buffer's
 * capacity, so every index must be below it.
 */
package net;

import java.nio.IntBuffer;
import java.util.Arrays;

public class IndexedFlags {
   private final IntBuffer buffer;
   private final int offset;
   private final boolean[] flags;
   private final boolean[] touched;

   public IndexedFlags(IntBuffer buffer, int offset) {
      this.buffer = buffer;
      this.offset = offset;
      this.flags = new boolean[buffer.capacity()];
      this.touched = new boolean[buffer.capacity()];
   }

   public int get(int index) {
      return this.resolve(index, this.flags[index]);
   }

   public int getFlipped(int index) {
      boolean flag = this.flags[index];
      if(TextureUploader.getStringTable() == null) {
         flag = !flag;
      }

      return this.resolve(index, flag);
   }

   /**
    * A false flag reads buffer[index]; a true flag reads buffer[index + 1], or buffer[index +
    * offset] when the string table is null, e.g. offset 16 and index 3 read slot 19. The absolute
    * get leaves the buffer position unchanged.
    */
   private int resolve(int index, boolean flag) {
      String[] table = TextureUploader.getStringTable();
      int shift = flag?1:0;
      if(table == null && shift != 0) {
         shift = this.offset;
      }

      return this.buffer.get(shift + index);
   }

   public void toggle(int index) {
      boolean[] target = this.flags;
      boolean flag = this.flags[index];
      if(TextureUploader.getStringTable() == null) {
         flag = !flag;
      }

      target[index] = flag;
      // Set even when the flag keeps its value, so isTouched reports calls rather than changes.
      this.touched[index] = true;
   }

   public boolean isTouched(int index) {
      return this.touched[index];
   }

   public void clear() {
      Arrays.fill(this.flags, false);
      Arrays.fill(this.touched, false);
   }
}
