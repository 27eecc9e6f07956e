/*
 * Builds a set of clip planes from the current projection and model-view matrices and the light
 * direction, then tests axis-aligned boxes against them. getInstance refreshes one shared instance
 * through init, which extracts six planes into the inherited e arrays. Each plane whose normal has
 * a non-negative dot with the light direction is kept, and extra planes are added where a kept
 * plane meets one whose dot is negative. Results live in clipBuffer and clipCount, which the box
 * test a reads, so init must run before a. The vector helpers share the scratch array, so calls on
 * one instance must not overlap.
 */
package dortevex;

import net.minecraft.n3;
import net.minecraft.rw;

public class PathSolver extends net.minecraft.client.cz {
   float[] frustumPlanes = new float[6];
   /**
    * Up to ten output planes, each stored as normal x, y, z followed by an offset; only the first
    * clipCount rows are valid after init.
    */
   float[][] clipBuffer = new float[10][4];
   int clipCount;
   float[] matrix = new float[16];
   float[] scratch = new float[4];
   /**
    * Created eagerly and shared by every caller of getInstance, so each refresh replaces the
    * planes that earlier callers were reading.
    */
   private static PathSolver instance = new PathSolver();

   /**
    * Recomputes all planes from the current RenderState matrices and light direction before
    * returning the shared instance.
    */
   public static net.minecraft.client.cz getInstance() {
      instance.init();
      return instance;
   }

   /**
    * A zero result from rw.c is replaced by 1, so a zero vector stays zero instead of becoming
    * NaN; the fourth component is left as it was.
    */
   private void normalize(float[] vector) {
      float norm = rw.c(vector[0] * vector[0] + vector[1] * vector[1] + vector[2] * vector[2]);
      if(norm == 0.0F) {
         norm = 1.0F;
      }

      vector[0] /= norm;
      vector[1] /= norm;
      vector[2] /= norm;
   }

   /**
    * Divides all four inputs by the length of x, y, z, giving a unit normal and an offset in the
    * same units, so planeDistance returns true distances.
    */
   private void makePlane(float[] plane, float x, float y, float z, float w) {
      float norm = (float)Math.sqrt((double)(x * x + y * y + z * z));
      plane[0] = x / norm;
      plane[1] = y / norm;
      plane[2] = z / norm;
      plane[3] = w / norm;
   }

   private void copy(float[] dest, float[] src) {
      dest[0] = src[0];
      dest[1] = src[1];
      dest[2] = src[2];
      dest[3] = src[3];
   }

   /**
    * Writes only the first three components, and dest must not be the same array as either input,
    * because later components read values an earlier write would overwrite.
    */
   private void cross(float[] dest, float[] first, float[] second) {
      dest[0] = first[1] * second[2] - first[2] * second[1];
      dest[1] = first[2] * second[0] - first[0] * second[2];
      dest[2] = first[0] * second[1] - first[1] * second[0];
   }

   private float distance(float x1, float y1, float z1, float x2, float y2, float z2) {
      return length(x1 - x2, y1 - y2, z1 - z2);
   }

   private float length(float x, float y, float z) {
      return (float)Math.sqrt((double)(x * x + y * y + z * z));
   }

   // Builds the plane through the edge shared by two planes, swept along the given direction.
   private void tangentStep(float[] dest, float[] first, float[] second, float[] direction) {
      // The cross product of the two normals gives the direction of their shared edge, and
      // crossing that with the light direction gives a normal perpendicular to both.
      this.cross(this.scratch, first, second);
      this.cross(dest, this.scratch, direction);
      this.normalize(dest);
      // The offset is a weighted sum of the two source offsets. Each weight is the length of
      // dest's part perpendicular to one plane's normal, divided by the same measure for the other
      // normal.
      float planeDot = (float)this.dot(first, second);
      float destDotSecond = (float)this.dot(dest, second);
      float distDest = this.distance(dest[0], dest[1], dest[2], second[0] * destDotSecond, second[1] * destDotSecond, second[2] * destDotSecond);
      float distFirst = this.distance(first[0], first[1], first[2], second[0] * planeDot, second[1] * planeDot, second[2] * planeDot);
      // Example: first (1,0,0), second (0,1,0), direction (1,1,0) gives dest (-0.7071,0.7071,0),
      // both weights 0.7071, so the offset is 0.7071 times the sum of the two source offsets.
      float firstScale = distDest / distFirst;
      float destDotFirst = (float)this.dot(dest, first);
      float distDestFirst = this.distance(dest[0], dest[1], dest[2], first[0] * destDotFirst, first[1] * destDotFirst, first[2] * destDotFirst);
      float distSecond = this.distance(second[0], second[1], second[2], first[0] * planeDot, first[1] * planeDot, first[2] * planeDot);
      float secondScale = distDestFirst / distSecond;
      dest[3] = first[3] * firstScale + second[3] * secondScale;
   }

   /**
    * Ignores the fourth component and sums in double, so it compares normals only and does not
    * evaluate a point against a plane.
    */
   private double dot(float[] first, float[] second) {
      return (double)first[0] * second[0] + (double)first[1] * second[1] + (double)first[2] * second[2];
   }

   public void init() {
      // The matrices are copied into the inherited arrays a and c, and the product is written into
      // d, before any plane is read.
      float[] projection = this.a;
      String token = FlowGuard.token();
      float[] modelView = this.c;
      float[] clip = this.d;
      System.arraycopy(RenderState.projectionMatrix, 0, projection, 0, 16);
      System.arraycopy(RenderState.modelViewMatrix, 0, modelView, 0, 16);
      MatrixMath.multiply(new Object[]{clip, modelView, projection});
      // Each plane is the fourth row of the combined matrix plus or minus one of its first three
      // rows, reading the 16-element array with a stride of four.
      this.makePlane(this.e[0], clip[3] - clip[0], clip[7] - clip[4], clip[11] - clip[8], clip[15] - clip[12]);
      this.makePlane(this.e[1], clip[3] + clip[0], clip[7] + clip[4], clip[11] + clip[8], clip[15] + clip[12]);
      this.makePlane(this.e[2], clip[3] + clip[1], clip[7] + clip[5], clip[11] + clip[9], clip[15] + clip[13]);
      this.makePlane(this.e[3], clip[3] - clip[1], clip[7] - clip[5], clip[11] - clip[9], clip[15] - clip[13]);
      this.makePlane(this.e[4], clip[3] - clip[2], clip[7] - clip[6], clip[11] - clip[10], clip[15] - clip[14]);
      this.makePlane(this.e[5], clip[3] + clip[2], clip[7] + clip[6], clip[11] + clip[10], clip[15] + clip[14]);
      // The sign of each dot decides which planes are kept and which edges receive extra planes.
      float[] lightDirection = RenderState.lightDirection;
      float dot0 = (float)this.dot(this.e[0], lightDirection);
      float dot1 = (float)this.dot(this.e[1], lightDirection);
      float dot2 = (float)this.dot(this.e[2], lightDirection);
      float dot3 = (float)this.dot(this.e[3], lightDirection);
      float dot4 = (float)this.dot(this.e[4], lightDirection);
      float dot5 = (float)this.dot(this.e[5], lightDirection);
      // Reset before any branch, so a returning call never leaves planes from an earlier frame.
      this.clipCount = 0;

      // With a token present only one edge plane is built, chosen by the first side.
      if(token != null) {
         if(!(dot0 >= 0.0F)) {
            this.tangentStep(this.clipBuffer[this.clipCount++], this.e[5], this.e[3], lightDirection);
         }

         return;
      }

      // A plane with a non-negative dot is copied as is. Only a strictly positive dot adds edge
      // planes, so a plane exactly parallel to the light adds none.
      if(dot0 >= 0.0F) {
         this.copy(this.clipBuffer[this.clipCount++], this.e[0]);
         if(dot0 > 0.0F) {
            // Only the four neighbouring planes are checked; the opposite plane of the pair (e[1]
            // for e[0]) never forms an edge with it.
            if(dot2 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[0], this.e[2], lightDirection);
            }

            if(dot3 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[0], this.e[3], lightDirection);
            }

            if(dot4 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[0], this.e[4], lightDirection);
            }

            if(dot5 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[0], this.e[5], lightDirection);
            }
         }
      }

      // The same pattern repeats for each plane, each contributing itself plus up to four edge
      // planes to the ten-row buffer.
      if(dot1 >= 0.0F) {
         this.copy(this.clipBuffer[this.clipCount++], this.e[1]);
         if(dot1 > 0.0F) {
            if(dot2 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[1], this.e[2], lightDirection);
            }

            if(dot3 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[1], this.e[3], lightDirection);
            }

            if(dot4 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[1], this.e[4], lightDirection);
            }

            if(dot5 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[1], this.e[5], lightDirection);
            }
         }
      }

      if(dot2 >= 0.0F) {
         this.copy(this.clipBuffer[this.clipCount++], this.e[2]);
         if(dot2 > 0.0F) {
            if(dot0 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[2], this.e[0], lightDirection);
            }

            if(dot1 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[2], this.e[1], lightDirection);
            }

            if(dot4 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[2], this.e[4], lightDirection);
            }

            if(dot5 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[2], this.e[5], lightDirection);
            }
         }
      }

      if(dot3 >= 0.0F) {
         this.copy(this.clipBuffer[this.clipCount++], this.e[3]);
         if(dot3 > 0.0F) {
            if(dot0 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[3], this.e[0], lightDirection);
            }

            if(dot1 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[3], this.e[1], lightDirection);
            }

            if(dot4 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[3], this.e[4], lightDirection);
            }

            if(dot5 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[3], this.e[5], lightDirection);
            }
         }
      }

      // For the planes from the third row, the neighbours checked are the two side pairs, e[0]
      // through e[3].
      if(dot4 >= 0.0F) {
         this.copy(this.clipBuffer[this.clipCount++], this.e[4]);
         if(dot4 > 0.0F) {
            if(dot0 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[4], this.e[0], lightDirection);
            }

            if(dot1 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[4], this.e[1], lightDirection);
            }

            if(dot2 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[4], this.e[2], lightDirection);
            }

            if(dot3 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[4], this.e[3], lightDirection);
            }
         }
      }

      if(dot5 >= 0.0F) {
         this.copy(this.clipBuffer[this.clipCount++], this.e[5]);
         if(dot5 > 0.0F) {
            if(dot0 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[5], this.e[0], lightDirection);
            }

            if(dot1 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[5], this.e[1], lightDirection);
            }

            if(dot2 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[5], this.e[2], lightDirection);
            }

            if(dot3 < 0.0F) {
               this.tangentStep(this.clipBuffer[this.clipCount++], this.e[5], this.e[3], lightDirection);
            }
         }
      }

   }

   @Override
   public boolean a(double x1, double y1, double z1, double x2, double y2, double z2) {
      // With clipCount at zero the loop is skipped and every box is reported as passing.
      for(int i = 0; i < this.clipCount; ++i) {
         float[] plane = this.clipBuffer[i];
         // A box is rejected only when all eight corners lie on or behind a single plane. A box
         // spanning several planes while outside the volume can still pass, so the test is
         // conservative.
         if(this.planeDistance(plane, x1, y1, z1) <= 0.0D && this.planeDistance(plane, x2, y1, z1) <= 0.0D && this.planeDistance(plane, x1, y2, z1) <= 0.0D && this.planeDistance(plane, x2, y2, z1) <= 0.0D && this.planeDistance(plane, x1, y1, z2) <= 0.0D && this.planeDistance(plane, x2, y1, z2) <= 0.0D && this.planeDistance(plane, x1, y2, z2) <= 0.0D && this.planeDistance(plane, x2, y2, z2) <= 0.0D) {
            return false;
         }
      }

      return true;
   }

   /**
    * Signed distance of a point from the plane, positive on the side the normal points to; unit
    * normals from makePlane and normalize keep it in world units.
    */
   private double planeDistance(float[] plane, double x, double y, double z) {
      return (double)plane[0] * x + (double)plane[1] * y + (double)plane[2] * z + (double)plane[3];
   }

   /**
    * Returns its argument unchanged.
    */
   private static n3 rethrow(n3 ex) {
      return ex;
   }
}
