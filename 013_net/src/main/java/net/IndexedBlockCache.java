package net;

import java.util.Arrays;

import net.minecraft.E3;
import net.minecraft.F4;
import net.minecraft.Pg;
import net.minecraft.d4;
import net.minecraft.p6;
import net.minecraft.r;
import net.minecraft.wS;
import net.minecraft.xE;
import net.minecraft.xo;
import net.minecraft.zW;

public class IndexedBlockCache implements wS {
   private final p6 delegate;
   private final int minX;
   private final int minY;
   private final int minZ;
   private final int sizeX;
   private final int sizeY;
   private final int sizeZ;
   private final int area;
   private final int volume;
   private int[] indices;
   private xE[] values;
   private final boolean enabled;
   private static final ObjectPool2 intStore;
   private static final ObjectPool2 refStore;

   // Flat index of the position inside the cached box, or -1 when it lies outside.
   private int indexOf(Pg pos) {
      String key = TargetAwareRenderer.getCurrentKey();
      int dx = pos.n() - this.minX;
      if (key != null) {
         return dx;
      }
      if (dx >= 0) {
         if (dx < this.sizeX) {
            int dy = pos.P() - this.minY;
            if (dy >= 0) {
               if (dy < this.sizeY) {
                  int dz = pos.z() - this.minZ;
                  return dz < 0 ? -1 : (dz >= this.sizeZ ? -1 : dz * this.area + dy * this.sizeX + dx);
               } else {
                  return -1;
               }
            } else {
               return -1;
            }
         } else {
            return -1;
         }
      } else {
         return -1;
      }
   }

   @Override
   public int a(Pg pos, int value) {
      String key = TargetAwareRenderer.getCurrentKey();
      int index = this.indexOf(pos);
      if (key != null) {
         return index;
      } else if (index < 0) {
         return this.computeValue(pos, value);
      } else if (index >= this.volume) {
         return this.computeValue(pos, value);
      } else if (this.indices == null) {
         return this.computeValue(pos, value);
      } else {
         int cached = this.indices[index];
         if (cached != -1) {
            return cached;
         } else {
            cached = this.computeValue(pos, value);
            this.indices[index] = cached;
            return cached;
         }
      }
   }

   private int computeValue(Pg pos, int value) {
      String key = TargetAwareRenderer.getCurrentKey();
      int raw = this.delegate.a(pos, value);
      if (key != null) {
         return this.enabled ? 1 : 0;
      } else if (!this.enabled) {
         return raw;
      } else if (this.k(pos).d().i()) {
         return raw;
      } else {
         int capped = DensityTracker.getCappedLevel(pos, raw);
         return capped;
      }
   }

   @Override
   public xE k(Pg pos) {
      String key = TargetAwareRenderer.getCurrentKey();
      int index = this.indexOf(pos);
      if (key != null) {
         return this.delegate.k(pos);
      } else if (index < 0) {
         return this.delegate.k(pos);
      } else if (index >= this.volume) {
         return this.delegate.k(pos);
      } else if (this.values == null) {
         return this.delegate.k(pos);
      } else {
         xE state = this.values[index];
         if (state != null) {
            return state;
         } else {
            state = this.delegate.k(pos);
            this.values[index] = state;
            return state;
         }
      }
   }

   public void clear() {
      String key = TargetAwareRenderer.getCurrentKey();
      if (key == null && this.indices == null) {
         this.indices = (int[])intStore.acquire(this.volume);
      }

      Arrays.fill(this.indices, -1);
      if (key == null && this.values == null) {
         this.values = (xE[])refStore.acquire(this.volume);
      }

      Arrays.fill(this.values, null);
   }

   public void release() {
      intStore.release(this.indices);
      this.indices = null;
      refStore.release(this.values);
      this.values = null;
   }

   @Override
   public boolean J() {
      return this.delegate.J();
   }

   @Override
   public xo w(Pg pos) {
      return this.delegate.w(pos);
   }

   @Override
   public int L(Pg pos, E3 side) {
      return this.delegate.L(pos, side);
   }

   @Override
   public r J(Pg pos) {
      return this.delegate.J(pos);
   }

   @Override
   public F4 w() {
      return this.delegate.w();
   }

   @Override
   public boolean i(Pg pos) {
      return this.delegate.i(pos);
   }

   public boolean checkValid(Pg pos, E3 side, boolean fallback) {
      return Settings.evaluate(this.delegate, Settings.SIDE_CHECK, pos, side, fallback);
   }

   public IndexedBlockCache(p6 delegate, Pg from, Pg to, int padding) {
      String key = TargetAwareRenderer.getCurrentKey();
      this.enabled = d4.ya();
      this.delegate = delegate;
      int startX = from.n();
      int startY = from.P();
      int startZ = from.z();
      int endX = to.n();
      int endY = to.P();
      int endZ = to.z();
      startX -= padding;
      startY -= padding;
      startZ -= padding;
      endX += padding;
      endY += padding;
      endZ += padding;
      startX >>= 4;
      startY >>= 4;
      startZ >>= 4;
      endX >>= 4;
      endY >>= 4;
      endZ >>= 4;
      this.sizeX = endX - startX + 1 << 4;
      this.sizeY = endY - startY + 1 << 4;
      this.sizeZ = endZ - startZ + 1 << 4;
      this.area = this.sizeX * this.sizeY;
      this.volume = this.sizeX * this.sizeY * this.sizeZ;
      this.minX = startX << 4;
      this.minY = startY << 4;
      this.minZ = startZ << 4;
      if (key != null) {
         zW.G(new int[1]);
      }
   }

   // Pool sizes are decoded from the embedded constant data.
   static {
      try {
         long mask = 2281075037125161497L;
         long[] decoded = new long[2];
         int count = 0;
         String data = "";
         int length = "".length();
         int offset = 0;

         while(true) {
            int start = offset;
            offset += 8;
            if (length > 0) { // the emptied table: its pools keep no arrays
            byte[] bytes = data.substring(start, offset).getBytes("");
            decoded[count++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ mask;
            }
            if (offset >= length) {
               intStore = new ObjectPool2(int.class, (int)decoded[1]);
               refStore = new ObjectPool2(xE.class, (int)decoded[0]);
               break;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
