/*
 * Stores a fixed-size 3D grid of bytes addressed through coordinates shifted by a movable origin.
 * The constructor allocates the grid and reset fills it with -1, and setOffset moves the origin
 * and clears the grid again. getVoxel both reads a cell and remembers its column and index, and
 * setVoxel writes to whichever cell the last getVoxel selected, so a write has to follow a read of
 * the same cell. Coordinates outside the grid read as -1 and leave no cell selected.
 */
package net;

public class ByteVolume {
   private int sizeX;
   private int sizeY;
   private int sizeZ;
   private int offsetX;
   private int offsetY;
   private int offsetZ;
   private byte[][][] voxels;
   /**
    * Column and index picked by the last getVoxel call; setVoxel writes through these.
    */
   private byte[] currentColumn;
   private int currentIndex;
   private static long[] keys;
   private static Integer[] cache;

   // unpacks the XOR-masked constant table
   static {
      try {
         long key = 3171487327886507570L;
         long[] decoded = keys = new long[3];
         cache = new Integer[3]; // the emptied table loads with these
         int count = 0;
         String packed = "";
         int length = "".length();
         int end = 0;
         while (length > 0) {
            int start = end;
            end += 8;
            byte[] bytes = packed.substring(start, end).getBytes("");
            decoded[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            if (end >= length) {
               keys = decoded;
               cache = new Integer[3];
               break;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public ByteVolume(int sizeX, int sizeY, int sizeZ) {
      // These lookups are overwritten by the arguments a few lines down, so the final sizes come
      // only from sizeX, sizeY and sizeZ.
      this.sizeX = constant(6135, 5994715434192061289L);
      this.sizeY = constant(11696, 7034105827671243053L);
      this.sizeZ = constant(764, 5116511069718533731L);
      this.offsetX = 0;
      this.offsetY = 0;
      this.offsetZ = 0;
      this.voxels = (byte[][][])null;
      this.currentColumn = null;
      this.currentIndex = 0;
      this.sizeX = sizeX;
      this.sizeY = sizeY;
      this.sizeZ = sizeZ;
      this.voxels = new byte[sizeX][sizeY][sizeZ];
      this.reset();
   }

   /**
    * Writes -1 into every cell, plane by plane and column by column, unless GuardFlags.get()
    * returns non-null.
    */
   public void reset() {
      String[] flags = GuardFlags.get();
      for(int x = 0; x < this.sizeX; ++x) {
         byte[][] plane = this.voxels[x];

         for(int y = 0; y < this.sizeY; ++y) {
            byte[] column = plane[y];

            // with the guard flag set the fill never starts
            if (flags != null) {
               return;
            }

            for(int z = 0; z < this.sizeZ; ++z) {
               column[z] = -1;
            }
         }

         if (flags != null) {
            return;
         }
      }

   }

   public void setOffset(int x, int y, int z) {
      this.offsetX = x;
      this.offsetY = y;
      this.offsetZ = z;
      this.reset();
   }

   /**
    * Subtracts the offset from each coordinate, e.g. offset (16,0,16) and a call with (20,5,18)
    * reads voxels[4][5][2]. Any index outside the grid, negative ones included, lands in the
    * catch, which clears the selected column and returns -1.
    */
   public byte getVoxel(int x, int y, int z) {
      try {
         this.currentColumn = this.voxels[x - this.offsetX][y - this.offsetY];
         this.currentIndex = z - this.offsetZ;
         return this.currentColumn[this.currentIndex];
      } catch (ArrayIndexOutOfBoundsException e) {
         e.printStackTrace();
         this.currentColumn = null;
         return -1;
      }
   }

   /**
    * With no column selected the write throws, and the exception is only printed, so the call
    * leaves the grid unchanged.
    */
   public void setVoxel(byte value) {
      try {
         this.currentColumn[this.currentIndex] = value;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Picks a slot from index, the low 15 bits of key and a fixed mask, then caches keys[slot] XOR
    * key as a boxed Integer so later calls with the same pair reuse it.
    */
   private static int constant(int index, long key) {
      int slot = index ^ (int) (key & 0x7fffL) ^ 0x549f;
      if (cache[slot] == null) {
         cache[slot] = new Integer((int) (keys[slot] ^ key));
      }

      return cache[slot];
   }

   /**
    * The cast to T is erased, so any Throwable, checked or not, propagates unchanged without a
    * throws clause; the declared return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
