/*
 * Builds a list of clipping planes from the current camera matrices and a view vector, then tests
 * axis-aligned boxes against that list. getInstance refreshes the single shared instance through
 * calculateFrustum before handing it out, so a box test after that call uses planes for the
 * matrices read during it. calculateFrustum derives six unit planes from the combined matrix and
 * keeps each one whose normal does not point against the view vector. For each plane pointing
 * along it, it also adds a plane blended by computeIntersection with each side plane pointing
 * against it. W then reads only the first planeCount entries of planes, and computeIntersection
 * writes through the crossTemp scratch array shared by all its calls.
 */
package net;

import net.minecraft.Qa;
import net.minecraft.client._u;

public class Frustum extends _u {
   private static Frustum instance;

   float[] frustumPlanes;

   /**
    * Output list of planes; only indices below planeCount are current, and later slots keep stale
    * values from earlier calculations.
    */
   float[][] planes;

   /**
    * Reset to zero at the start of each calculateFrustum and raised once per stored plane; W loops
    * up to it.
    */
   int planeCount;

   float[] clipMatrix;

   /**
    * Scratch vector holding the line direction inside computeIntersection, reused on every call
    * instead of allocating.
    */
   float[] crossTemp;

   /**
    * Table of longs filled by the static block; decodeInt XORs one entry with its second argument
    * to produce an int.
    */
   private static final long[] decryptKeys;

   /**
    * Lazily filled boxed results of decodeInt, one slot per table entry, so each entry is computed
    * at most once.
    */
   private static final Integer[] decryptCache;

   // Decodes the constant table and creates the shared instance
   static {
      try {
         final long key = 7421986706538734394L;
         final long[] keys = new long[22];
         int index = 0;
         String data = "";
         int length = "".length();
         int offset = 0;
         boolean lastPart = false;
         while (true) {
            final int start = offset;
            offset += 8;
            final byte[] bytes = data.substring(start, offset).getBytes("");
            // Packs the eight bytes big-endian into one long, the first byte becoming the highest
            // eight bits.
            final long value = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                  | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                  | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
            keys[index++] = value ^ key;
            // When the current string is used up, a second string is loaded once; the loop ends
            // after that second one is used up too.
            if (offset >= length) {
               if (lastPart) {
                  break;
               }
               data = "";
               length = "".length();
               offset = 0;
               lastPart = true;
            }
         }
         decryptKeys = keys;
         decryptCache = new Integer[22];
         Frustum.instance = new Frustum();
      }
      catch (Throwable t) {
         // rethrow lets a checked Throwable be thrown from the initializer without a throws clause
         // or a wrapping exception.
         throw rethrow(t);
      }
   }

   /**
    * Picks the table slot by XORing the first argument with the low fifteen bits of the second and
    * a fixed constant, so a pair landing outside the table throws ArrayIndexOutOfBoundsException.
    * The slot's long XORed with the full second argument, cut to its low 32 bits, is the result.
    */
   private static final int decodeInt(final int n, final long n2) {
      final int index = n ^ (int)(n2 & 32767L) ^ 30936;
      if (decryptCache[index] == null) {
         decryptCache[index] = new Integer((int)(decryptKeys[index] ^ n2));
      }
      return decryptCache[index];
   }

   /**
    * The cast to T is erased, so the throw passes the original Throwable through unchanged; the
    * RuntimeException return type only lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Array sizes come from decodeInt; planes gets one four-float row per slot, each row holding a
    * normal's x, y, z and an offset.
    */
   public Frustum() {
      this.frustumPlanes = new float[decodeInt(19644, 8955391351510676592L)];
      this.planes = new float[decodeInt(29837, 6992198446059424863L)][4];
      this.clipMatrix = new float[decodeInt(1709, 310194469344018039L)];
      this.crossTemp = new float[4];
   }

   // A box is rejected only when all eight corners lie on the negative side of one plane
   @Override
   public boolean W(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
      final Object[] states = TextureUtil.getStates();
      for (int i = 0; i < this.planeCount; ++i) {
         final float[] plane = this.planes[i];
         if (states != null) {
            break;
         }
         // Example: with the unit plane (1, 0, 0, -5) a box with maxX = 5 gives at most zero at
         // every corner and is rejected, while maxX = 5.1 makes the corners at x = 5.1 positive
         // and keeps it. The test is conservative: a box outside the volume that straddles every
         // single plane still returns true.
         if (this.planeDistance(plane, minX, minY, minZ) <= 0.0
               && this.planeDistance(plane, maxX, minY, minZ) <= 0.0
               && this.planeDistance(plane, minX, maxY, minZ) <= 0.0
               && this.planeDistance(plane, maxX, maxY, minZ) <= 0.0
               && this.planeDistance(plane, minX, minY, maxZ) <= 0.0
               && this.planeDistance(plane, maxX, minY, maxZ) <= 0.0
               && this.planeDistance(plane, minX, maxY, maxZ) <= 0.0
               && this.planeDistance(plane, maxX, maxY, maxZ) <= 0.0) {
            return false;
         }
      }
      // With planeCount zero no plane can reject, so every box is accepted.
      return true;
   }

   /**
    * Signed distance of the point from the plane, exact when the normal has unit length; positive
    * means the side the normal points to.
    */
   private double planeDistance(final float[] plane, final double x, final double y, final double z) {
      return plane[0] * x + plane[1] * y + plane[2] * z + plane[3];
   }

   /**
    * Uses only the first three components, so a plane's offset in slot 3 never affects the result.
    */
   private double dotProduct(final float[] first, final float[] second) {
      return (double)first[0] * second[0] + (double)first[1] * second[1] + (double)first[2] * second[2];
   }

   /**
    * Recomputes the planes on every call and returns the same shared object each time, so
    * references taken earlier also see the new planes.
    */
   public static _u getInstance() {
      Frustum.instance.calculateFrustum();
      return Frustum.instance;
   }

   private void normalizePlane(final float[] plane) {
      final float length = Qa.J(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
      plane[0] /= length;
      plane[1] /= length;
      plane[2] /= length;
      plane[3] /= length;
   }

   /**
    * A zero-length vector is divided by 1 instead, leaving it zero rather than filling it with
    * NaN.
    */
   private void normalizeVector(final float[] vector) {
      final Object[] states = TextureUtil.getStates();
      float length = Qa.J(vector[0] * vector[0] + vector[1] * vector[1] + vector[2] * vector[2]);
      if (states != null) {
         return;
      }
      if (length == 0.0f) {
         length = 1.0f;
      }
      vector[0] /= length;
      vector[1] /= length;
      vector[2] /= length;
   }

   /**
    * Divides all four terms by the length of x, y, z, so the normal has unit length and the offset
    * becomes a distance; for (0, 3, 4, 10) the stored plane is (0, 0.6, 0.8, 2).
    */
   private void setPlane(final float[] plane, final float x, final float y, final float z, final float w) {
      final float sqrt = (float)Math.sqrt(x * x + y * y + z * z);
      plane[0] = x / sqrt;
      plane[1] = y / sqrt;
      plane[2] = z / sqrt;
      plane[3] = w / sqrt;
   }

   private void copyPlane(final float[] target, final float[] source) {
      target[0] = source[0];
      target[1] = source[1];
      target[2] = source[2];
      target[3] = source[3];
   }

   /**
    * Writes only x, y and z of result; result must be a different array from left and right, since
    * later terms read inputs that would already be overwritten.
    */
   private void crossProduct(final float[] result, final float[] left, final float[] right) {
      result[0] = left[1] * right[2] - left[2] * right[1];
      result[1] = left[2] * right[0] - left[0] * right[2];
      result[2] = left[0] * right[1] - left[1] * right[0];
   }

   private void addPlane(final float[] plane) {
      final float[] target = this.planes[this.planeCount++];
      this.copyPlane(target, plane);
   }

   private float length2(final float x, final float y, final float z) {
      return (float)Math.sqrt(x * x + y * y + z * z);
   }

   /**
    * Euclidean distance between the two points, built on length2.
    */
   private float distance(final float x1, final float y1, final float z1, final float x2, final float y2, final float z2) {
      return this.length2(x1 - x2, y1 - y2, z1 - z2);
   }

   /**
    * crossTemp gets the direction of the line where the two input planes meet; crossing it with
    * direction gives a normal perpendicular to both that line and the view vector, which is then
    * normalized.
    */
   private void computeIntersection(final float[] result, final float[] first, final float[] second, final float[] direction) {
      this.crossProduct(this.crossTemp, first, second);
      this.crossProduct(result, this.crossTemp, direction);
      this.normalizeVector(result);
      final float dot = (float)this.dotProduct(first, second);
      final float resultDotSecond = (float)this.dotProduct(result, second);
      // Each weight compares the part of the new normal not along one input normal with the part
      // of the other input normal not along it. For first (1, 0, 0), second (0, 1, 0) and
      // direction (1, 1, 0) the normal is (-0.707, 0.707, 0), both weights are 0.707 and the
      // offset is 0.707 times the sum of the two offsets. Distances are never negative, so neither
      // weight is below zero.
      final float firstWeight = this.distance(result[0], result[1], result[2], second[0] * resultDotSecond, second[1] * resultDotSecond, second[2] * resultDotSecond) / this.distance(first[0], first[1], first[2], second[0] * dot, second[1] * dot, second[2] * dot);
      final float resultDotFirst = (float)this.dotProduct(result, first);
      result[3] = first[3] * firstWeight + second[3] * (this.distance(result[0], result[1], result[2], first[0] * resultDotFirst, first[1] * resultDotFirst, first[2] * resultDotFirst) / this.distance(second[0], second[1], second[2], first[0] * dot, first[1] * dot, first[2] * dot));
   }

   /**
    * Reads Keys.projectionMatrix, Keys.modelviewMatrix and Keys.viewVector on every call, so the
    * planes reflect whatever those hold at call time.
    */
   public void calculateFrustum() {
      final float[] projection = this.J;
      final Object[] states = TextureUtil.getStates();
      final float[] modelview = this.p;
      final float[] clip = this.e;
      // The same decoded count bounds both copies into the inherited arrays before
      // MatrixMath.multiplyMatrices combines them into clip.
      System.arraycopy(Keys.projectionMatrix, 0, projection, 0, decodeInt(15005, 4277006533773443659L));
      System.arraycopy(Keys.modelviewMatrix, 0, modelview, 0, decodeInt(15005, 4277006533773443659L));
      MatrixMath.multiplyMatrices(clip, modelview, projection);
      // Each plane takes clip[3] plus or minus one other term per component; going by the x terms,
      // planes 0 and 1 differ by the sign of clip[0], 2 and 3 by clip[1], and 4 and 5 by clip[2].
      this.setPlane(this.v[0], clip[3] - clip[0], clip[decodeInt(13045, 934637077533674047L)] - clip[4], clip[decodeInt(23864, 8386112439784678884L)] - clip[decodeInt(10932, 3665136878438732391L)], clip[decodeInt(12546, 671270710856272351L)] - clip[decodeInt(26991, 5415556818109534650L)]);
      this.setPlane(this.v[1], clip[3] + clip[0], clip[decodeInt(22206, 1651563932110466657L)] + clip[4], clip[decodeInt(15799, 6463158888914404730L)] + clip[decodeInt(3588, 4875761105390565072L)], clip[decodeInt(9612, 7560670305664064860L)] + clip[decodeInt(31000, 6094876121741296083L)]);
      this.setPlane(this.v[2], clip[3] + clip[1], clip[decodeInt(22206, 1651563932110466657L)] + clip[5], clip[decodeInt(15799, 6463158888914404730L)] + clip[decodeInt(8298, 6037909491512989876L)], clip[decodeInt(9612, 7560670305664064860L)] + clip[decodeInt(27506, 4019098949607855034L)]);
      this.setPlane(this.v[3], clip[3] - clip[1], clip[decodeInt(22206, 1651563932110466657L)] - clip[5], clip[decodeInt(15799, 6463158888914404730L)] - clip[decodeInt(16181, 7252877870554204132L)], clip[decodeInt(9612, 7560670305664064860L)] - clip[decodeInt(7372, 9004561021829374981L)]);
      this.setPlane(this.v[4], clip[3] - clip[2], clip[decodeInt(22206, 1651563932110466657L)] - clip[decodeInt(30229, 629779798999338701L)], clip[decodeInt(15799, 6463158888914404730L)] - clip[decodeInt(24408, 6807221685653907329L)], clip[decodeInt(9612, 7560670305664064860L)] - clip[decodeInt(25794, 4610048444501924885L)]);
      this.setPlane(this.v[5], clip[3] + clip[2], clip[decodeInt(22206, 1651563932110466657L)] + clip[decodeInt(30229, 629779798999338701L)], clip[decodeInt(15799, 6463158888914404730L)] + clip[decodeInt(24408, 6807221685653907329L)], clip[decodeInt(9612, 7560670305664064860L)] + clip[decodeInt(18393, 5295442521496207106L)]);
      final float[] view = Keys.viewVector;
      // Only the normals' x, y, z enter these dots; the sign tells whether a plane faces along or
      // against the view vector.
      final float dot0 = (float)this.dotProduct(this.v[0], view);
      final float dot1 = (float)this.dotProduct(this.v[1], view);
      final float dot2 = (float)this.dotProduct(this.v[2], view);
      final float dot3 = (float)this.dotProduct(this.v[3], view);
      final float dot4 = (float)this.dotProduct(this.v[4], view);
      final float dot5 = (float)this.dotProduct(this.v[5], view);
      // Rebuilt from zero each time; without this reset planes would pile up across calls and run
      // past the end of the planes array.
      this.planeCount = 0;
      if (states != null) {
         if (!(dot0 >= 0.0f)) {
            this.computeIntersection(this.planes[this.planeCount++], this.v[5], this.v[3], view);
         }
         return;
      }
      // Each plane not facing against the view vector is kept; one facing along it
      // also gets a combined plane with every side plane facing against it
      if (dot0 >= 0.0f) {
         this.copyPlane(this.planes[this.planeCount++], this.v[0]);
         // A plane exactly edge-on to the view vector (dot 0) is kept but adds no combined planes.
         // For example, with dot0 = 0.5, dot2 = -0.3 and dot5 = -0.1, plane 0 is stored and
         // followed by its combinations with planes 2 and 5.
         if (dot0 > 0.0f) {
            if (dot2 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[0], this.v[2], view);
            }
            if (dot3 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[0], this.v[3], view);
            }
            if (dot4 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[0], this.v[4], view);
            }
            if (dot5 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[0], this.v[5], view);
            }
         }
      }
      if (dot1 >= 0.0f) {
         this.copyPlane(this.planes[this.planeCount++], this.v[1]);
         if (dot1 > 0.0f) {
            if (dot2 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[1], this.v[2], view);
            }
            if (dot3 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[1], this.v[3], view);
            }
            if (dot4 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[1], this.v[4], view);
            }
            if (dot5 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[1], this.v[5], view);
            }
         }
      }
      // Opposite planes 0 and 1 are never combined, nor are 2 with 3 or 4 with 5; each block pairs
      // its plane only with the four planes from the other two pairs.
      if (dot2 >= 0.0f) {
         this.copyPlane(this.planes[this.planeCount++], this.v[2]);
         if (dot2 > 0.0f) {
            if (dot0 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[2], this.v[0], view);
            }
            if (dot1 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[2], this.v[1], view);
            }
            if (dot4 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[2], this.v[4], view);
            }
            if (dot5 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[2], this.v[5], view);
            }
         }
      }
      if (dot3 >= 0.0f) {
         this.copyPlane(this.planes[this.planeCount++], this.v[3]);
         if (dot3 > 0.0f) {
            if (dot0 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[3], this.v[0], view);
            }
            if (dot1 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[3], this.v[1], view);
            }
            if (dot4 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[3], this.v[4], view);
            }
            if (dot5 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[3], this.v[5], view);
            }
         }
      }
      if (dot4 >= 0.0f) {
         this.copyPlane(this.planes[this.planeCount++], this.v[4]);
         if (dot4 > 0.0f) {
            if (dot0 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[4], this.v[0], view);
            }
            if (dot1 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[4], this.v[1], view);
            }
            if (dot2 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[4], this.v[2], view);
            }
            if (dot3 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[4], this.v[3], view);
            }
         }
      }
      // Stored order follows plane index, but W's answer does not depend on that order.
      if (dot5 >= 0.0f) {
         this.copyPlane(this.planes[this.planeCount++], this.v[5]);
         if (dot5 > 0.0f) {
            if (dot0 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[5], this.v[0], view);
            }
            if (dot1 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[5], this.v[1], view);
            }
            if (dot2 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[5], this.v[2], view);
            }
            if (dot3 < 0.0f) {
               this.computeIntersection(this.planes[this.planeCount++], this.v[5], this.v[3], view);
            }
         }
      }
   }
}
