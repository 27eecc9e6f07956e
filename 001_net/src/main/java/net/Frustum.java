/*
 * Builds culling planes from the current projection and model-view matrices and tests axis-aligned
 * boxes against them. getInstance recomputes the planes on the shared singleton, and callers then
 * pass box bounds to method a, which rejects a box when all eight corners lie on the non-positive
 * side of one plane. computeFrustum fills six base planes into the inherited array a from the
 * combined matrix. It then copies into planes those whose normal has a non-negative dot with
 * Buffers.directionVector, and uses intersectPlanes to add a plane parallel to that direction
 * along each edge between a kept plane and a dropped neighbour. tempVector is shared scratch for
 * intersectPlanes, so two computations must not run on one instance at once.
 */
package net;

import net.minecraft.client.gG;
import net.minecraft.tS;

public class Frustum extends gG
{
    /**
     * Shared instance handed out by getInstance and created once in the static block, so every
     * caller of getInstance reads the same planes and planeCount.
     */
    private static Frustum INSTANCE;
    float[] sideDistances;
    /**
     * Output planes as (nx, ny, nz, offset) rows; method a reads the first planeCount rows, and
     * later rows keep values from earlier calls.
     */
    float[][] planes;
    /**
     * Reset to 0 by computeFrustum and incremented as each plane is written, so it also serves as
     * the write index into planes.
     */
    int planeCount;
    float[] clipMatrix;
    /**
     * Scratch for the cross product of the two source normals in intersectPlanes; cross fills its
     * first three slots.
     */
    float[] tempVector;
    
    static {
        Frustum.INSTANCE = new Frustum();
    }
    
    public Frustum() {
        this.sideDistances = new float[6];
        this.planes = new float[10][4];
        this.clipMatrix = new float[16];
        this.tempVector = new float[4];
    }
    
    /**
     * Returns true when no plane in planes has the whole box behind it. The test is conservative:
     * a box outside the volume near an edge or corner can still pass. Example: plane (1,0,0,-5)
     * and a box with x from 0 to 4 give at most -1 at every corner, so the result is false; with
     * maxX 6 the second corner gives 1 and that plane passes.
     */
    @Override
    public boolean a(final double minX, final double minY, final double minZ, final double maxX, final double maxY, final double maxZ) {
        final int[] cachedState = StateCache.getCachedState();
        if (cachedState != null) {
            // only the first corner is tested against the first plane
            final double planeDistance = planeDistance(this.planes[0], minX, minY, minZ);
            final int n = (planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1);
            return (n & 0x1) != 0;
        }
        int i = 0;
        // With planeCount 0 the loop does not run and every box is accepted.
        while (i < this.planeCount) {
            final float[] plane = this.planes[i];
            // the box is outside as soon as all eight corners lie behind one plane
            double planeDistance = planeDistance(plane, minX, minY, minZ);
            // A distance of exactly 0 counts as behind, so a box that only touches a plane from
            // behind is rejected by it.
            int n = (planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1);
            if (n <= 0) {
                planeDistance = planeDistance(plane, maxX, minY, minZ);
                n = ((planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1));
            }
            if (n <= 0) {
                planeDistance = planeDistance(plane, minX, maxY, minZ);
                n = ((planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1));
            }
            if (n <= 0) {
                planeDistance = planeDistance(plane, maxX, maxY, minZ);
                n = ((planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1));
            }
            if (n <= 0) {
                planeDistance = planeDistance(plane, minX, minY, maxZ);
                n = ((planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1));
            }
            if (n <= 0) {
                planeDistance = planeDistance(plane, maxX, minY, maxZ);
                n = ((planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1));
            }
            if (n <= 0) {
                planeDistance = planeDistance(plane, minX, maxY, maxZ);
                n = ((planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1));
            }
            if (n <= 0) {
                planeDistance = planeDistance(plane, maxX, maxY, maxZ);
                n = ((planeDistance < 0.0) ? -1 : ((planeDistance == 0.0) ? 0 : 1));
            }
            if (n <= 0) {
                return false;
            }
            ++i;
        }
        return true;
    }
    
    /**
     * Signed distance of the point (n, n2, n3) from the plane when its normal has unit length, as
     * setPlane ensures; positive is the side method a keeps. The float components are widened to
     * double before the sum.
     */
    private double planeDistance(final float[] array, final double n, final double n2, final double n3) {
        return array[0] * n + array[1] * n2 + array[2] * n3 + array[3];
    }
    
    /**
     * Uses the first three components only, so a plane's offset is ignored; it serves both for
     * plane-to-direction signs and for cosines between unit normals.
     */
    private double dot(final float[] array, final float[] array2) {
        return (double)array[0] * array2[0] + (double)array[1] * array2[1] + (double)array[2] * array2[2];
    }
    
    /**
     * Recomputes the planes from the current Buffers matrices before returning the singleton, so a
     * caller still holding an earlier result sees the new planes too.
     */
    public static gG getInstance() {
        Frustum.INSTANCE.computeFrustum();
        return Frustum.INSTANCE;
    }
    
    private void normalizePlane(final float[] plane) {
        final float c = tS.c(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
        plane[0] /= c;
        plane[1] /= c;
        plane[2] /= c;
        plane[3] /= c;
    }
    
    /**
     * A zero-length vector is divided by 1 instead, so it stays zero rather than turning into NaN.
     * The fourth slot is left for intersectPlanes to overwrite.
     */
    private void normalizeVector(final float[] vector) {
        final int[] cachedState = StateCache.getCachedState();
        float n = tS.c(vector[0] * vector[0] + vector[1] * vector[1] + vector[2] * vector[2]);
        if (cachedState != null) {
            return;
        }
        if (n == 0.0f) {
            n = 1.0f;
        }
        vector[0] /= n;
        vector[1] /= n;
        vector[2] /= n;
    }
    
    /**
     * Divides all four values by the normal's length so that planeDistance gives true distances.
     * Example: (0, 3, 4, 10) has length 5 and becomes (0, 0.6, 0.8, 2).
     */
    private void setPlane(final float[] plane, final float n, final float n2, final float n3, final float n4) {
        final float n5 = (float)Math.sqrt(n * n + n2 * n2 + n3 * n3);
        plane[0] = n / n5;
        plane[1] = n2 / n5;
        plane[2] = n3 / n5;
        plane[3] = n4 / n5;
    }
    
    private void copyPlane(final float[] array, final float[] array2) {
        array[0] = array2[0];
        array[1] = array2[1];
        array[2] = array2[2];
        array[3] = array2[3];
    }
    
    /**
     * array must be a different array from both inputs, because array[0] is written before
     * array2[0] and array3[0] are read for the later slots.
     */
    private void cross(final float[] array, final float[] array2, final float[] array3) {
        array[0] = array2[1] * array3[2] - array2[2] * array3[1];
        array[1] = array2[2] * array3[0] - array2[0] * array3[2];
        array[2] = array2[0] * array3[1] - array2[1] * array3[0];
    }
    
    private void addPlane(final float[] array) {
        this.copyPlane(this.planes[this.planeCount++], array);
    }
    
    private float length(final float n, final float n2, final float n3) {
        return (float)Math.sqrt(n * n + n2 * n2 + n3 * n3);
    }
    
    /**
     * Euclidean distance between two points given as separate coordinates, taken as the length of
     * their difference.
     */
    private float distance(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        return length(n - n4, n2 - n5, n3 - n6);
    }
    
    // Writes into array the plane through the line where array2 and array3 meet, parallel to array4
    private void intersectPlanes(final float[] array, final float[] array2, final float[] array3, final float[] array4) {
        // tempVector gets the direction of the line shared by the two planes. Crossing it with
        // array4 gives a normal at right angles to both that line and array4.
        this.cross(this.tempVector, array2, array3);
        this.cross(array, this.tempVector, array4);
        this.normalizeVector(array);
        // n is the cosine between the two unit source normals. The new normal is at right angles
        // to their cross product, so it lies in their span, and the next lines recover its weight
        // on each of them.
        final float n = (float)this.dot(array2, array3);
        final float n2 = (float)this.dot(array, array3);
        // Weight on array2: the length of the new normal's part off array3 divided by the length
        // of array2's part off array3. Both are lengths, so the weight is never negative; the next
        // weight is computed the same way with the roles swapped.
        final float n3 = this.distance(array[0], array[1], array[2], array3[0] * n2, array3[1] * n2, array3[2] * n2) / this.distance(array2[0], array2[1], array2[2], array3[0] * n, array3[1] * n, array3[2] * n);
        final float n4 = (float)this.dot(array, array2);
        final float n5 = this.distance(array[0], array[1], array[2], array2[0] * n4, array2[1] * n4, array2[2] * n4) / this.distance(array3[0], array3[1], array3[2], array2[0] * n, array2[1] * n, array2[2] * n);
        // A plane through the shared line whose normal is n3·array2 + n5·array3 has offset n3·w2 +
        // n5·w3. Example: normals (1,0,0) and (0,1,0) with array4 (1,-1,0) give normal (0.707,
        // 0.707, 0), n = 0 and both weights 0.707, so the offset is 0.707·(w2 + w3).
        array[3] = array2[3] * n3 + array3[3] * n5;
    }
    
    // Extracts the six clip planes and extends them along the direction vector
    public void computeFrustum() {
        final float[] projectionMatrix = this.b;
        final int[] cachedState = StateCache.getCachedState();
        final float[] modelViewMatrix = this.c;
        final float[] clipMatrix = this.d;
        // The Buffers matrices are copied into the inherited arrays b and c, and
        // MatrixMath.multiply writes their product into d, so the Buffers arrays are not written
        // here.
        System.arraycopy(Buffers.projectionMatrix, 0, projectionMatrix, 0, 16);
        System.arraycopy(Buffers.modelViewMatrix, 0, modelViewMatrix, 0, 16);
        MatrixMath.multiply(clipMatrix, modelViewMatrix, projectionMatrix);
        // Each base plane is the fourth row (elements 3, 7, 11, 15) plus or minus one of the first
        // three rows. The pairs a[0]/a[1], a[2]/a[3] and a[4]/a[5] use the same row with opposite
        // signs, and the branches below never join a plane with its partner.
        this.setPlane(this.a[0], clipMatrix[3] - clipMatrix[0], clipMatrix[7] - clipMatrix[4], clipMatrix[11] - clipMatrix[8], clipMatrix[15] - clipMatrix[12]);
        this.setPlane(this.a[1], clipMatrix[3] + clipMatrix[0], clipMatrix[7] + clipMatrix[4], clipMatrix[11] + clipMatrix[8], clipMatrix[15] + clipMatrix[12]);
        this.setPlane(this.a[2], clipMatrix[3] + clipMatrix[1], clipMatrix[7] + clipMatrix[5], clipMatrix[11] + clipMatrix[9], clipMatrix[15] + clipMatrix[13]);
        this.setPlane(this.a[3], clipMatrix[3] - clipMatrix[1], clipMatrix[7] - clipMatrix[5], clipMatrix[11] - clipMatrix[9], clipMatrix[15] - clipMatrix[13]);
        this.setPlane(this.a[4], clipMatrix[3] - clipMatrix[2], clipMatrix[7] - clipMatrix[6], clipMatrix[11] - clipMatrix[10], clipMatrix[15] - clipMatrix[14]);
        this.setPlane(this.a[5], clipMatrix[3] + clipMatrix[2], clipMatrix[7] + clipMatrix[6], clipMatrix[11] + clipMatrix[10], clipMatrix[15] + clipMatrix[14]);
        final float[] direction = Buffers.directionVector;
        // Each base normal's sign against the direction is computed once, before planes is filled.
        // Non-negative keeps the plane, strictly positive also allows edge planes, and negative
        // drops it.
        final float n = (float)this.dot(this.a[0], direction);
        final float n2 = (float)this.dot(this.a[1], direction);
        final float n3 = (float)this.dot(this.a[2], direction);
        final float n4 = (float)this.dot(this.a[3], direction);
        final float n5 = (float)this.dot(this.a[4], direction);
        final float n6 = (float)this.dot(this.a[5], direction);
        // Restarting the count makes each call rebuild planes rather than append to the previous
        // result.
        this.planeCount = 0;
        if (cachedState != null) {
            final int n7 = (n > 0.0f) ? 1 : ((n == 0.0f) ? 0 : -1);
            if (n7 < 0) {
                this.intersectPlanes(this.planes[this.planeCount++], this.a[5], this.a[3], direction);
            }
            return;
        }
        // A plane whose dot is exactly 0 is kept but adds no edge planes. Example: if only a[0]
        // faces against the direction, a[1] through a[5] are kept and a[2] through a[5] each add
        // an edge plane shared with a[0], giving planeCount 9.
        if (n >= 0.0f) {
            this.copyPlane(this.planes[this.planeCount++], this.a[0]);
            if (n > 0.0f) {
                if (n3 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[0], this.a[2], direction);
                }
                if (n4 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[0], this.a[3], direction);
                }
                if (n5 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[0], this.a[4], direction);
                }
                if (n6 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[0], this.a[5], direction);
                }
            }
        }
        if (n2 >= 0.0f) {
            this.copyPlane(this.planes[this.planeCount++], this.a[1]);
            if (n2 > 0.0f) {
                if (n3 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[1], this.a[2], direction);
                }
                if (n4 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[1], this.a[3], direction);
                }
                if (n5 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[1], this.a[4], direction);
                }
                if (n6 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[1], this.a[5], direction);
                }
            }
        }
        // The pattern repeats for each base plane: it checks the four planes outside its own pair
        // and passes itself as array2. Since an edge plane needs one side positive and the other
        // negative, each edge is added at most once, from its positive side.
        if (n3 >= 0.0f) {
            this.copyPlane(this.planes[this.planeCount++], this.a[2]);
            if (n3 > 0.0f) {
                if (n < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[2], this.a[0], direction);
                }
                if (n2 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[2], this.a[1], direction);
                }
                if (n5 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[2], this.a[4], direction);
                }
                if (n6 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[2], this.a[5], direction);
                }
            }
        }
        if (n4 >= 0.0f) {
            this.copyPlane(this.planes[this.planeCount++], this.a[3]);
            if (n4 > 0.0f) {
                if (n < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[3], this.a[0], direction);
                }
                if (n2 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[3], this.a[1], direction);
                }
                if (n5 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[3], this.a[4], direction);
                }
                if (n6 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[3], this.a[5], direction);
                }
            }
        }
        if (n5 >= 0.0f) {
            this.copyPlane(this.planes[this.planeCount++], this.a[4]);
            if (n5 > 0.0f) {
                if (n < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[4], this.a[0], direction);
                }
                if (n2 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[4], this.a[1], direction);
                }
                if (n3 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[4], this.a[2], direction);
                }
                if (n4 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[4], this.a[3], direction);
                }
            }
        }
        // Last base plane; after this block planeCount is the number of rows method a tests.
        if (n6 >= 0.0f) {
            this.copyPlane(this.planes[this.planeCount++], this.a[5]);
            if (n6 > 0.0f) {
                if (n < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[5], this.a[0], direction);
                }
                if (n2 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[5], this.a[1], direction);
                }
                if (n3 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[5], this.a[2], direction);
                }
                if (n4 < 0.0f) {
                    this.intersectPlanes(this.planes[this.planeCount++], this.a[5], this.a[3], direction);
                }
            }
        }
    }
}
