/*
 * Computes an axis-aligned box from four vertices stored as raw float bits in an int array, then
 * tests the box against the faces of the unit cube. The constructor fills six bounds once, and the
 * getters and both flush checks only read them. Each check turns a side into an index from 1 to 6
 * through SideSwitchMap.sideIndices. When StringHelper.getFlags() returns null, the constructor
 * and the checks take shortened paths.
 */
package net;

import net.minecraft.u90edu660eu6770_Ge;

public class BoundingBox {
   private float minX;
   private float minY;
   private float minZ;
   private float maxX;
   private float maxY;
   private float maxZ;

   /**
    * Vertex i starts at model.length/4 times i and holds x, y, z in consecutive slots, so a length
    * of 28 reads vertices at 0, 7, 14 and 21. The array needs at least three times that spacing
    * plus three entries.
    */
   public BoundingBox(int[] model) {
      String[] flags = StringHelper.getFlags();
      // Minima start at Float.MAX_VALUE and maxima at its negative, so the first vertex read
      // replaces every bound.
      this.minX = 3.4028235E38F;
      this.minY = 3.4028235E38F;
      this.minZ = 3.4028235E38F;
      this.maxX = -3.4028235E38F;
      this.maxY = -3.4028235E38F;
      this.maxZ = -3.4028235E38F;
      int offset = model.length / 4;
      String[] currentFlags = flags;

      for(int i = 0; i < 4; ++i) {
         int vert = offset * i;
         float x = Float.intBitsToFloat(model[vert]);
         float y = Float.intBitsToFloat(model[vert + 1]);
         float z = Float.intBitsToFloat(model[vert + 2]);
         if (currentFlags == null) {
            // without flags only the first vertex is looked at and only maxZ may change
            if (!(this.minX >= x)) {
               this.maxZ = z;
            }

            break;
         }

         if (this.minX > x) {
            this.minX = x;
         }

         if (this.minY > y) {
            this.minY = y;
         }

         if (this.minZ > z) {
            this.minZ = z;
         }

         if (this.maxX < x) {
            this.maxX = x;
         }

         if (this.maxY < y) {
            this.maxY = y;
         }

         if (this.maxZ < z) {
            this.maxZ = z;
         }
      }

   }

   public float getMinX() {
      return this.minX;
   }

   public float getMinY() {
      return this.minY;
   }

   public float getMinZ() {
      return this.minZ;
   }

   public float getMaxX() {
      return this.maxX;
   }

   public float getMaxY() {
      return this.maxY;
   }

   public float getMaxZ() {
      return this.maxZ;
   }

   /**
    * True only when the box has zero thickness on the side's axis and lies exactly on that side's
    * plane. Indices 1 and 2 test Y at 0 and 1, 3 and 4 test Z, and 5 and 6 test X.
    */
   public boolean isFaceFlush(u90edu660eu6770_Ge side) {
      String[] flags = StringHelper.getFlags();
      int index = SideSwitchMap.sideIndices[side.ordinal()];
      if (flags == null) {
         // Without flags the bounds are ignored, and odd indices give true.
         return (index & 1) != 0;
      }

      float minNeeded = 0.0F;
      float maxNeeded = 0.0F;
      float plane = 0.0F;
      switch(index) {
      case 1:
         minNeeded = this.getMinY();
         maxNeeded = this.getMaxY();
         plane = 0.0F;
         break;
      case 2:
         minNeeded = this.getMinY();
         maxNeeded = this.getMaxY();
         plane = 1.0F;
         break;
      case 3:
         minNeeded = this.getMinZ();
         maxNeeded = this.getMaxZ();
         plane = 0.0F;
         break;
      case 4:
         minNeeded = this.getMinZ();
         maxNeeded = this.getMaxZ();
         plane = 1.0F;
         break;
      case 5:
         minNeeded = this.getMinX();
         maxNeeded = this.getMaxX();
         plane = 0.0F;
         break;
      case 6:
         minNeeded = this.getMinX();
         maxNeeded = this.getMaxX();
         plane = 1.0F;
         break;
      // Any index outside 1 to 6 counts as not flush.
      default:
         return false;
      }

      // The comparison is exact, so for index 2 minY = maxY = 1.0 gives true, while minY = 0.99
      // gives false.
      return minNeeded == plane && maxNeeded == plane;
   }

   /**
    * True when the two axes other than the side's normal both span exactly 0 to 1. For index 1
    * with x and z each running from 0 to 1, it returns true whatever the y bounds are.
    */
   public boolean isEdgeFlush(u90edu660eu6770_Ge side) {
      String[] flags = StringHelper.getFlags();
      int index = SideSwitchMap.sideIndices[side.ordinal()];
      if (flags == null) {
         return (index & 1) != 0;
      }

      float minA = 0.0F;
      float maxA = 0.0F;
      float minB = 0.0F;
      float maxB = 0.0F;
      switch(index) {
      case 1:
      case 2:
         minA = this.getMinX();
         maxA = this.getMaxX();
         minB = this.getMinZ();
         maxB = this.getMaxZ();
         break;
      case 3:
      case 4:
         minA = this.getMinX();
         maxA = this.getMaxX();
         minB = this.getMinY();
         maxB = this.getMaxY();
         break;
      case 5:
      case 6:
         minA = this.getMinY();
         maxA = this.getMaxY();
         minB = this.getMinZ();
         maxB = this.getMaxZ();
         break;
      default:
         return false;
      }

      return minA == 0.0F && maxA == 1.0F && minB == 0.0F && maxB == 1.0F;
   }
}
