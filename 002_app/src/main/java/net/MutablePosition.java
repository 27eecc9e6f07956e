/*
 * Holds an x, y, z integer position that can be moved in place, reading its coordinates from its
 * own fields because the parent is built with zeros. Each move marks it dirty. Neighbor requests
 * use a lazily created cache of child positions indexed by direction, and dirty children are
 * shifted before lookup. Each child gets a depth one lower, and at depth zero or below the
 * parent's plain offset is returned. getAllInBox orders two corners per axis before handing them
 * to PairIterable.
 */
package net;

import net.minecraft.u90edu660eu6770_Ge;
import net.minecraft.u90edu660eu6770_Qq;

public class MutablePosition extends net.minecraft.u90edu660eu6770_Yt {
   private int posX;
   private int posY;
   private int posZ;
   /**
    * Remaining levels of neighbor caching; children are built with one less.
    */
   private final int recursionDepth;
   /**
    * Indexed by the direction's index and sized to the direction values; entries appear on first
    * request.
    */
   private MutablePosition[] neighborCache;
   /**
    * Set by every setPosition call and cleared by fillNeighbors, so cached children are shifted
    * only after a move.
    */
   private boolean dirty;
   private static final long NEIGHBOR_COUNT = 0xac0b29bf9893135fL ^ 0x2848ca0b98931359L;

   public MutablePosition(int x, int y, int z) {
      this(x, y, z, 0);
   }

   public MutablePosition(double x, double y, double z) {
      this(u90edu660eu6770_Qq.郭明杰_K(x), u90edu660eu6770_Qq.郭明杰_K(y), u90edu660eu6770_Qq.郭明杰_K(z));
   }

   public MutablePosition(int x, int y, int z, int depth) {
      // The three coordinate getters below read the fields here, not the parent's zeros.
      super(0, 0, 0);
      this.posX = x;
      this.posY = y;
      this.posZ = z;
      this.recursionDepth = depth;
   }

   @Override
   public int 郭明杰_j() {
      return this.posX;
   }

   @Override
   public int 郭明杰_K() {
      return this.posY;
   }

   @Override
   public int 郭明杰_B() {
      return this.posZ;
   }

   public void setPosition(int x, int y, int z) {
      this.posX = x;
      this.posY = y;
      this.posZ = z;
      this.dirty = true;
   }

   public void setFlooredPosition(double x, double y, double z) {
      this.setPosition(u90edu660eu6770_Qq.郭明杰_K(x), u90edu660eu6770_Qq.郭明杰_K(y), u90edu660eu6770_Qq.郭明杰_K(z));
   }

   public MutablePosition setFromVec(net.minecraft.u90edu660eu6770_Y9 vec) {
      this.setPosition(vec.郭明杰_j(), vec.郭明杰_K(), vec.郭明杰_B());
      return this;
   }

   public MutablePosition withPosition(int x, int y, int z) {
      this.setPosition(x, y, z);
      return this;
   }

   public net.minecraft.u90edu660eu6770_Yt getOffset(u90edu660eu6770_Ge dir) {
      return this.郭明杰_o(dir);
   }

   @Override
   public net.minecraft.u90edu660eu6770_Yt 郭明杰_o(u90edu660eu6770_Ge dir) {
      int[] flags = ArrayGuard.getFlags();
      int index;
      if (flags != null) {
         // a depth of zero or less falls back to the uncached offset
         if (this.recursionDepth <= 0) {
            return super.郭明杰_Z(dir, 1);
         }

         // Built lazily, so a position that never asks for neighbors allocates no array.
         if (this.neighborCache == null) {
            this.neighborCache = new MutablePosition[u90edu660eu6770_Ge.VALUES.length];
         }

         // Shifting existing children first keeps a cached neighbor from still sitting next to an
         // old position.
         if (this.dirty) {
            this.fillNeighbors();
         }

         index = dir.郭明杰_j();
      } else {
         index = this.dirty ? 1 : 0;
      }

      MutablePosition neighbor = this.neighborCache[index];
      if (flags == null) {
         return neighbor;
      }

      // A missing entry adds the direction's three step values to this position, e.g. (5, 64, 5)
      // plus step (0, 1, 0) gives (5, 65, 5), one depth lower.
      if (neighbor == null) {
         int x = this.posX + dir.郭明杰_s();
         int y = this.posY + dir.郭明杰_X();
         int z = this.posZ + dir.郭明杰_A_2();
         neighbor = new MutablePosition(x, y, z, this.recursionDepth - 1);
         this.neighborCache[index] = neighbor;
      }

      return neighbor;
   }

   @Override
   public net.minecraft.u90edu660eu6770_Yt 郭明杰_Z(u90edu660eu6770_Ge dir, int distance) {
      // Only single steps go through the cache; other distances use the parent.
      return distance == 1 ? this.郭明杰_o(dir) : super.郭明杰_Z(dir, distance);
   }

   private void fillNeighbors() {
      int[] flags = ArrayGuard.getFlags();
      if (flags != null) {
         // Children not yet created are skipped; each existing child moves to this position plus
         // its direction's step.
         for (int i = 0; i < (int) NEIGHBOR_COUNT; i++) {
            MutablePosition neighbor = this.neighborCache[i];
            if (neighbor != null) {
               u90edu660eu6770_Ge dir = u90edu660eu6770_Ge.VALUES[i];
               neighbor.setPosition(this.posX + dir.郭明杰_s(), this.posY + dir.郭明杰_X(), this.posZ + dir.郭明杰_A_2());
            }
         }
      }

      // Cleared even when the flags check skips the loop.
      this.dirty = false;
   }

   /**
    * A separate position with the current coordinates, so later moves here leave it unchanged.
    */
   public net.minecraft.u90edu660eu6770_Yt toImmutable() {
      return new net.minecraft.u90edu660eu6770_Yt(this.posX, this.posY, this.posZ);
   }

   /**
    * E.g. from (3, 0, 9) and to (1, 5, 2) give min (1, 0, 2) and max (3, 5, 9).
    */
   public static Iterable getAllInBox(net.minecraft.u90edu660eu6770_Yt from, net.minecraft.u90edu660eu6770_Yt to) {
      net.minecraft.u90edu660eu6770_Yt min = new net.minecraft.u90edu660eu6770_Yt(
         Math.min(from.郭明杰_j(), to.郭明杰_j()), Math.min(from.郭明杰_K(), to.郭明杰_K()), Math.min(from.郭明杰_B(), to.郭明杰_B())
      );
      net.minecraft.u90edu660eu6770_Yt max = new net.minecraft.u90edu660eu6770_Yt(
         Math.max(from.郭明杰_j(), to.郭明杰_j()), Math.max(from.郭明杰_K(), to.郭明杰_K()), Math.max(from.郭明杰_B(), to.郭明杰_B())
      );
      return new PairIterable(min, max);
   }
}
