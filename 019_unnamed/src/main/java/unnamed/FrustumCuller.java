/*
 * Culls axis-aligned boxes against planes rebuilt from the current camera matrices. updateFrustum
 * copies CameraState.modelView and CameraState.projection into inherited arrays and multiplies
 * them. It then extracts six normalized planes into g. From the sign of each plane normal's dot
 * product with CameraState.camera, it stores some of those planes in clipPlanes and adds planes
 * built through edges where two of them meet. The box test a rejects a box only when all eight
 * corners are at zero or less for one stored plane, and getInstance refreshes the single shared
 * instance before handing it out.
 */
package unnamed;

import net.minecraft.client.er;
import net.minecraft.qK;

public class FrustumCuller extends er {
   /**
    * One shared culler: getInstance recomputes its planes on each call, so every caller reads the
    * same clipPlanes and clipPlaneCount.
    */
   private static FrustumCuller instance = new FrustumCuller();
   float[] frustumScratch = new float[6];
   /**
    * Room for ten planes of four floats (normal x, y, z, then offset); only the first
    * clipPlaneCount rows are valid, and an eleventh addition in updateFrustum or addClipPlane
    * throws ArrayIndexOutOfBoundsException.
    */
   float[][] clipPlanes = new float[10][4];
   /**
    * Reset to zero at the start of each collection in updateFrustum; the box test reads exactly
    * this many rows.
    */
   int clipPlaneCount;
   float[] combinedMatrix = new float[16];
   /**
    * Scratch for the cross product of two plane normals in computeClipIntersection, reused so no
    * array is allocated per derived plane.
    */
   float[] crossTemp = new float[4];

   /**
    * Returns false when some stored plane has all eight box corners at a value of zero or less,
    * otherwise true; with the shared strings present and no stored planes the loop never runs and
    * every box passes. Example: plane (1, 0, 0, -5) and a box spanning x 0 to 4 give -5 and -1, so
    * the box is rejected; widening it to x 6 makes a maxX corner give +1 and that plane passes.
    */
   @Override
   public boolean a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
      // Looked up once per call; whether it is null picks between the full corner test and the
      // single-corner path.
      String[] sharedStrings = Setting2.getSharedStrings();
      boolean hasSharedStrings = sharedStrings != null;

      // Without the shared strings only the first corner against the first plane is tested
      for (int index = 0; !hasSharedStrings || index < this.clipPlaneCount; index++) {
         float[] plane = this.clipPlanes[index];
         double distance = this.evalPlane(plane, minX, minY, minZ);
         // Only the sign is kept; once a corner gives +1 the later corner checks are skipped,
         // since one corner on the positive side is enough for this plane.
         byte side = (byte)(distance < 0.0 ? -1 : (distance == 0.0 ? 0 : 1));
         if (hasSharedStrings && side <= 0) {
            distance = this.evalPlane(plane, maxX, minY, minZ);
            side = (byte)(distance < 0.0 ? -1 : (distance == 0.0 ? 0 : 1));
         }

         if (hasSharedStrings && side <= 0) {
            distance = this.evalPlane(plane, minX, maxY, minZ);
            side = (byte)(distance < 0.0 ? -1 : (distance == 0.0 ? 0 : 1));
         }

         if (hasSharedStrings && side <= 0) {
            distance = this.evalPlane(plane, maxX, maxY, minZ);
            side = (byte)(distance < 0.0 ? -1 : (distance == 0.0 ? 0 : 1));
         }

         if (hasSharedStrings && side <= 0) {
            distance = this.evalPlane(plane, minX, minY, maxZ);
            side = (byte)(distance < 0.0 ? -1 : (distance == 0.0 ? 0 : 1));
         }

         if (hasSharedStrings && side <= 0) {
            distance = this.evalPlane(plane, maxX, minY, maxZ);
            side = (byte)(distance < 0.0 ? -1 : (distance == 0.0 ? 0 : 1));
         }

         if (hasSharedStrings && side <= 0) {
            distance = this.evalPlane(plane, minX, maxY, maxZ);
            side = (byte)(distance < 0.0 ? -1 : (distance == 0.0 ? 0 : 1));
         }

         if (hasSharedStrings && side <= 0) {
            distance = this.evalPlane(plane, maxX, maxY, maxZ);
            side = (byte)(distance < 0.0 ? -1 : (distance == 0.0 ? 0 : 1));
         }

         if (!hasSharedStrings) {
            // Worked case: side -1 is the byte 0xFF, whose low bit is set, so this returns true
            // for -1 and +1 and false only when the first corner's value is exactly 0.
            return (side & 1) != 0 ? true : false;
         }

         // No corner reached the positive side, so the whole box lies on the rejected side of this
         // plane.
         if (side <= 0) {
            return false;
         }
      }

      return true;
   }

   private double evalPlane(float[] plane, double x, double y, double z) {
      // Computes n·p + d; it is a true signed distance only when the normal has unit length, as
      // setPlane makes it for the six planes.
      return (double)plane[0] * x + (double)plane[1] * y + (double)plane[2] * z + (double)plane[3];
   }

   /**
    * Uses only the xyz parts and ignores the offset in element 3, so planes can be dotted with
    * each other and with CameraState.camera.
    */
   private double dot3(float[] first, float[] second) {
      return (double)first[0] * (double)second[0] + (double)first[1] * (double)second[1] + (double)first[2] * (double)second[2];
   }

   /**
    * Every call rebuilds the planes from CameraState before returning; a reference fetched earlier
    * is the same object and sees the new planes too.
    */
   public static er getInstance() {
      instance.updateFrustum();
      return instance;
   }

   private void normalizePlane(float[] plane) {
      // Divides all four components by what qK.f returns for the squared normal length, so the
      // offset scales with the normal and the plane keeps its position.
      float length = qK.f(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
      plane[0] /= length;
      plane[1] /= length;
      plane[2] /= length;
      plane[3] /= length;
   }

   private void normalizePlaneSafe(float[] plane) {
      String[] sharedStrings = Setting2.getSharedStrings();
      float length = qK.f(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
      boolean hasSharedStrings = sharedStrings != null;
      // A zero-length normal is left unscaled instead of dividing by zero, and without the shared
      // strings no scaling happens. Only x, y and z are divided, because computeClipIntersection
      // sets the offset afterwards from the scaled normal.
      if (!hasSharedStrings || length == 0.0F) {
         length = 1.0F;
      }

      plane[0] /= length;
      plane[1] /= length;
      plane[2] /= length;
   }

   private void setPlane(float[] plane, float a, float b, float c, float d) {
      // Scaling a, b, c and d by the same length keeps the plane in place while making evalPlane
      // return true distances; an all-zero normal divides by zero and fills the plane with NaN or
      // infinities.
      float length = (float) Math.sqrt(a * a + b * b + c * c);
      plane[0] = a / length;
      plane[1] = b / length;
      plane[2] = c / length;
      plane[3] = d / length;
   }

   private void copyPlane(float[] target, float[] source) {
      target[0] = source[0];
      target[1] = source[1];
      target[2] = source[2];
      target[3] = source[3];
   }

   private void crossProduct(float[] result, float[] first, float[] second) {
      // result must be a different array from first and second: result[0] is written before
      // first[0] and second[0] are read for the later components.
      result[0] = first[1] * second[2] - first[2] * second[1];
      result[1] = first[2] * second[0] - first[0] * second[2];
      result[2] = first[0] * second[1] - first[1] * second[0];
   }

   private void addClipPlane(float[] plane) {
      // The post-increment uses the current count as the slot and then advances it, so slots fill
      // in order from zero.
      float[] target = this.clipPlanes[this.clipPlaneCount++];
      this.copyPlane(target, plane);
   }

   private float length3(float x, float y, float z) {
      return (float) Math.sqrt(x * x + y * y + z * z);
   }

   private float distance3(float x1, float y1, float z1, float x2, float y2, float z2) {
      return this.length3(x1 - x2, y1 - y2, z1 - z2);
   }

   // Builds a plane through the intersection line of two frustum planes that also contains the camera direction
   private void computeClipIntersection(float[] result, float[] first, float[] second, float[] camera) {
      // The cross product of the two normals runs along their shared edge; crossing it with the
      // camera vector gives a normal perpendicular to that edge, which therefore lies in the span
      // of the two normals, r = a·first + b·second.
      this.crossProduct(this.crossTemp, first, second);
      this.crossProduct(result, this.crossTemp, camera);
      this.normalizePlaneSafe(result);
      // The weights below recover |a| and |b|: removing second's component from r leaves a times
      // first's part perpendicular to second, so that length over the length of first's
      // perpendicular part is |a|, and symmetrically for |b|.
      float planesDot = (float)this.dot3(first, second);
      float resultSecondDot = (float)this.dot3(result, second);
      float resultSecondDist = this.distance3(result[0], result[1], result[2], resultSecondDot * second[0], resultSecondDot * second[1], resultSecondDot * second[2]);
      float firstWeight = resultSecondDist / this.distance3(first[0], first[1], first[2], planesDot * second[0], planesDot * second[1], planesDot * second[2]);
      float resultFirstDot = (float)this.dot3(result, first);
      float resultFirstDist = this.distance3(result[0], result[1], result[2], resultFirstDot * first[0], resultFirstDot * first[1], resultFirstDot * first[2]);
      float secondWeight = resultFirstDist / this.distance3(second[0], second[1], second[2], planesDot * first[0], planesDot * first[1], planesDot * first[2]);
      // With r = a·first + b·second, any point on both planes gives r·p = -(a·first[3] +
      // b·second[3]), so this offset puts the new plane through the shared edge when a and b are
      // non-negative. Example: normals (1,0,0) and (0,1,0) with camera (1,-1,0) give r = (0.7071,
      // 0.7071, 0), both weights 0.7071 and offset 0.7071·(first[3] + second[3]).
      result[3] = firstWeight * first[3] + secondWeight * second[3];
   }

   // Extracts the six frustum planes and collects the clip planes facing the camera
   public void updateFrustum() {
      // These locals alias the inherited arrays: the copies below write straight into d and c, and
      // the product goes into e.
      float[] modelView = this.d;
      float[] projection = this.c;
      String[] sharedStrings = Setting2.getSharedStrings();
      float[] combined = this.e;
      System.arraycopy(CameraState.modelView, 0, modelView, 0, 16);
      System.arraycopy(CameraState.projection, 0, projection, 0, 16);
      // Must follow both copies, since it reads projection and modelView.
      MatrixUtil.multiply(combined, projection, modelView);
      // Reading indices 3, 7, 11 and 15 as the fourth matrix row (column-major order, as OpenGL
      // stores matrices), each plane is that row minus or plus one of the first three rows: g[0]
      // and g[1] use row one, g[2] and g[3] row two, g[4] and g[5] row three.
      this.setPlane(
         this.g[0], combined[3] - combined[0], combined[7] - combined[4], combined[11] - combined[8], combined[15] - combined[12]
      );
      this.setPlane(
         this.g[1], combined[3] + combined[0], combined[7] + combined[4], combined[11] + combined[8], combined[15] + combined[12]
      );
      this.setPlane(
         this.g[2], combined[3] + combined[1], combined[7] + combined[5], combined[11] + combined[9], combined[15] + combined[13]
      );
      this.setPlane(
         this.g[3], combined[3] - combined[1], combined[7] - combined[5], combined[11] - combined[9], combined[15] - combined[13]
      );
      this.setPlane(
         this.g[4], combined[3] - combined[2], combined[7] - combined[6], combined[11] - combined[10], combined[15] - combined[14]
      );
      this.setPlane(
         this.g[5], combined[3] + combined[2], combined[7] + combined[6], combined[11] + combined[10], combined[15] + combined[14]
      );
      float[] camera = CameraState.camera;
      boolean hasSharedStrings = sharedStrings != null;
      // Each value is the dot product of a plane normal with CameraState.camera; only their signs
      // decide which planes are kept and which edges get derived planes.
      float dist0 = (float)this.dot3(this.g[0], camera);
      float dist1 = (float)this.dot3(this.g[1], camera);
      float dist2 = (float)this.dot3(this.g[2], camera);
      float dist3 = (float)this.dot3(this.g[3], camera);
      float dist4 = (float)this.dot3(this.g[4], camera);
      float dist5 = (float)this.dot3(this.g[5], camera);
      // Clearing the count drops the previous call's planes, which the box test would otherwise
      // keep reading.
      this.clipPlaneCount = 0;
      // side is carried from block to block: each of the six blocks below ends by setting it to
      // the sign for the next plane, so the next block's test reads that plane's sign. Reordering
      // the blocks without moving those assignments would test the wrong plane.
      int side = dist0 > 0.0F ? 1 : (dist0 == 0.0F ? 0 : -1);
      if (hasSharedStrings) {
         // A plane with a dot product of zero or more is stored; if strictly positive, an edge
         // plane is also derived against each remaining plane whose dot product is negative. g[0]
         // is never combined with g[1].
         if (side >= 0) {
            this.copyPlane(this.clipPlanes[this.clipPlaneCount++], this.g[0]);
            side = dist0 > 0.0F ? 1 : (dist0 == 0.0F ? 0 : -1);
            if (side > 0) {
               side = dist2 < 0.0F ? -1 : (dist2 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[0], this.g[2], camera);
               }

               side = dist3 < 0.0F ? -1 : (dist3 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[0], this.g[3], camera);
               }

               side = dist4 < 0.0F ? -1 : (dist4 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[0], this.g[4], camera);
               }

               side = dist5 < 0.0F ? -1 : (dist5 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[0], this.g[5], camera);
               }

               side = dist1 > 0.0F ? 1 : (dist1 == 0.0F ? 0 : -1);
            } else {
               side = dist1 > 0.0F ? 1 : (dist1 == 0.0F ? 0 : -1);
            }
         } else {
            side = dist1 > 0.0F ? 1 : (dist1 == 0.0F ? 0 : -1);
         }
      }

      // Same pattern for g[1], combined only with g[2] to g[5].
      if (hasSharedStrings) {
         if (side >= 0) {
            this.copyPlane(this.clipPlanes[this.clipPlaneCount++], this.g[1]);
            side = dist1 > 0.0F ? 1 : (dist1 == 0.0F ? 0 : -1);
            if (side > 0) {
               side = dist2 < 0.0F ? -1 : (dist2 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[1], this.g[2], camera);
               }

               side = dist3 < 0.0F ? -1 : (dist3 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[1], this.g[3], camera);
               }

               side = dist4 < 0.0F ? -1 : (dist4 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[1], this.g[4], camera);
               }

               side = dist5 < 0.0F ? -1 : (dist5 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[1], this.g[5], camera);
               }

               side = dist2 > 0.0F ? 1 : (dist2 == 0.0F ? 0 : -1);
            } else {
               side = dist2 > 0.0F ? 1 : (dist2 == 0.0F ? 0 : -1);
            }
         } else {
            side = dist2 > 0.0F ? 1 : (dist2 == 0.0F ? 0 : -1);
         }
      }

      // Same for g[2], combined only with g[0], g[1], g[4] and g[5].
      if (hasSharedStrings) {
         if (side >= 0) {
            this.copyPlane(this.clipPlanes[this.clipPlaneCount++], this.g[2]);
            side = dist2 > 0.0F ? 1 : (dist2 == 0.0F ? 0 : -1);
            if (side > 0) {
               side = dist0 < 0.0F ? -1 : (dist0 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[2], this.g[0], camera);
               }

               side = dist1 < 0.0F ? -1 : (dist1 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[2], this.g[1], camera);
               }

               side = dist4 < 0.0F ? -1 : (dist4 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[2], this.g[4], camera);
               }

               side = dist5 < 0.0F ? -1 : (dist5 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[2], this.g[5], camera);
               }

               side = dist3 > 0.0F ? 1 : (dist3 == 0.0F ? 0 : -1);
            } else {
               side = dist3 > 0.0F ? 1 : (dist3 == 0.0F ? 0 : -1);
            }
         } else {
            side = dist3 > 0.0F ? 1 : (dist3 == 0.0F ? 0 : -1);
         }
      }

      // Same for g[3], combined with the same four planes as g[2].
      if (hasSharedStrings) {
         if (side >= 0) {
            this.copyPlane(this.clipPlanes[this.clipPlaneCount++], this.g[3]);
            side = dist3 > 0.0F ? 1 : (dist3 == 0.0F ? 0 : -1);
            if (side > 0) {
               side = dist0 < 0.0F ? -1 : (dist0 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[3], this.g[0], camera);
               }

               side = dist1 < 0.0F ? -1 : (dist1 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[3], this.g[1], camera);
               }

               side = dist4 < 0.0F ? -1 : (dist4 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[3], this.g[4], camera);
               }

               side = dist5 < 0.0F ? -1 : (dist5 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[3], this.g[5], camera);
               }

               side = dist4 > 0.0F ? 1 : (dist4 == 0.0F ? 0 : -1);
            } else {
               side = dist4 > 0.0F ? 1 : (dist4 == 0.0F ? 0 : -1);
            }
         } else {
            side = dist4 > 0.0F ? 1 : (dist4 == 0.0F ? 0 : -1);
         }
      }

      // Same for g[4], combined only with g[0] to g[3].
      if (hasSharedStrings) {
         if (side >= 0) {
            this.copyPlane(this.clipPlanes[this.clipPlaneCount++], this.g[4]);
            side = dist4 > 0.0F ? 1 : (dist4 == 0.0F ? 0 : -1);
            if (side > 0) {
               side = dist0 < 0.0F ? -1 : (dist0 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[4], this.g[0], camera);
               }

               side = dist1 < 0.0F ? -1 : (dist1 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[4], this.g[1], camera);
               }

               side = dist2 < 0.0F ? -1 : (dist2 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[4], this.g[2], camera);
               }

               side = dist3 < 0.0F ? -1 : (dist3 == 0.0F ? 0 : 1);
               if (side < 0) {
                  this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[4], this.g[3], camera);
               }

               side = dist5 > 0.0F ? 1 : (dist5 == 0.0F ? 0 : -1);
            } else {
               side = dist5 > 0.0F ? 1 : (dist5 == 0.0F ? 0 : -1);
            }
         } else {
            side = dist5 > 0.0F ? 1 : (dist5 == 0.0F ? 0 : -1);
         }
      }

      // g[5] comes last, so the method returns as soon as it is skipped or its dot product is not
      // positive.
      if (hasSharedStrings) {
         if (side < 0) {
            return;
         }

         this.copyPlane(this.clipPlanes[this.clipPlaneCount++], this.g[5]);
         side = dist5 > 0.0F ? 1 : (dist5 == 0.0F ? 0 : -1);
         if (side <= 0) {
            return;
         }

         side = dist0 < 0.0F ? -1 : (dist0 == 0.0F ? 0 : 1);
         if (side < 0) {
            this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[5], this.g[0], camera);
         }

         side = dist1 < 0.0F ? -1 : (dist1 == 0.0F ? 0 : 1);
         if (side < 0) {
            this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[5], this.g[1], camera);
         }

         side = dist2 < 0.0F ? -1 : (dist2 == 0.0F ? 0 : 1);
         if (side < 0) {
            this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[5], this.g[2], camera);
         }

         side = dist3 < 0.0F ? -1 : (dist3 == 0.0F ? 0 : 1);
      }

      // Runs on both paths. With the shared strings, side holds the sign of dist3 and this adds
      // the edge plane of g[5] and g[3]. Without them, side still holds the sign of dist0 from the
      // first assignment, so the count ends at 1 when dist0 is negative and at 0 otherwise.
      if (side < 0) {
         this.computeClipIntersection(this.clipPlanes[this.clipPlaneCount++], this.g[5], this.g[3], camera);
      }
   }

   private static WrappedException identity(WrappedException exception) {
      return exception;
   }
}
