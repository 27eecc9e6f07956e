/*
 * Frustum test whose update rebuilds six planes from ElementUtil's modelview and projection
 * matrices. It keeps those whose normals do not face away from ElementUtil.viewVector and adds
 * planes built from pairs of them through computeIntersection. The box test reads only planeCache
 * and planeCount, so it reflects the most recent update. getInstance runs update before returning
 * the single shared instance.
 */
package renronor;

import net.minecraft.m5;
import net.minecraft.client.eY;

public class ViewFrustum extends eY {

	private static ViewFrustum instance = new ViewFrustum();
	
	@Override
	public boolean a(double x, double y, double z, double dx, double dy, double dz) {
		// when the check returns null the first plane is tested before the count is checked
		boolean testFirst = ElementUtil.scrolledS() == null;
		for (int i=0; testFirst || i < planeCount; i++) {
				testFirst = false;
				float[] pe = planeCache[i];
				// A box is rejected when all eight of its corners lie on the non-positive side of
				// any one cached plane; otherwise it is reported as visible.
				if (planeDistance(pe, x, y, z) <= 0.0D)
						if (planeDistance(pe, dx, y, z) <= 0.0D)
								if (planeDistance(pe, x, dy, z) <= 0.0D)
										if (planeDistance(pe, dx, dy, z) <= 0.0D)
												if (planeDistance(pe, x, y, dz) <= 0.0D)
														if (planeDistance(pe, dx, y, dz) <= 0.0D)
																if (planeDistance(pe, x, dy, dz) <= 0.0D)
																		if (planeDistance(pe, dx, dy, dz) <= 0.0D)
																				return false;
				}
		return true;
	}

	private double planeDistance(float[] plane, double a, double b, double c) {
		return plane[0] * a + plane[1] * b + plane[2] * c + plane[3];
	}
	
	/**
	 * Uses only the first three components, so a plane's offset is ignored.
	 */
	private double dot(float[] A, float[] B) {
		return (double) A[0] * B[0] + (double) A[1] * B[1] + (double) A[2] * B[2];
	}
	
	/**
	 * Recomputes the planes from ElementUtil's current matrices on every call, then returns the
	 * shared instance.
	 */
	public static eY getInstance() {
		instance.update();
		return instance;
	}
	
	private void normalize(float[] plane) {
		float magnitude = m5.c(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
		plane[0] /= magnitude;
		plane[1] /= magnitude;
		plane[2] /= magnitude;
		plane[3] /= magnitude;
	}
	
	/**
	 * Scales only the first three components and treats a zero length as 1, so a zero vector stays
	 * zero instead of becoming NaN.
	 */
	private void normalizeSafe(float[] plane) {
		float magnitude = m5.c(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
		if (magnitude == 0.0F) magnitude = 1.0F;
		plane[0] /= magnitude;
		plane[1] /= magnitude;
		plane[2] /= magnitude;
	}
	
	/**
	 * Stores the plane scaled so its normal has unit length, which makes planeDistance a true
	 * distance.
	 */
	private void setPlane(float[] plane, float a, float b, float c, float d) {
		float magnitude = (float)Math.sqrt(a*a + b*b + c*c);
		plane[0] = a / magnitude;
		plane[1] = b / magnitude;
		plane[2] = c / magnitude;
		plane[3] = d / magnitude;
	}
	
	private void copyPlane(float[] destination, float[] source) {
		destination[0] = source[0];
		destination[1] = source[1];
		destination[2] = source[2];
		destination[3] = source[3];
	}
	
	/**
	 * result must be a different array from A and B, because components are overwritten while
	 * later lines still read them.
	 */
	private void cross(float[] result, float[] A, float[] B) {
		result[0] = A[1] * B[2] - A[2] * B[1];
		result[1] = A[2] * B[0] - A[0] * B[2];
		result[2] = A[0] * B[1] - A[1] * B[0];
	}
	
	float[] planes = new float[6];
	/**
	 * Storage for the active planes, ten rows of four; planeCount says how many rows are in use.
	 */
	float[][] planeCache = new float[10][4];
	int planeCount;
	float[] matrix = new float[16];
	
	/**
	 * Copies the values rather than keeping the array, so later changes to the inherited plane
	 * rows leave the cache unchanged.
	 */
	private void addPlane(float[] plane) {
		copyPlane(planeCache[planeCount++], plane);
	}
	
	private float length(float x, float y, float z) {
		return (float)Math.sqrt(x*x + y*y + z*z);
	}
	
	private float distance(float x1, float y1, float z1, float x2, float y2, float z2) {
		return length(x1-x2, y1-y2, z1-z2);
	}
	
	/**
	 * Scratch vector shared by every computeIntersection call, so calls must not overlap.
	 */
	float[] tmp = new float[4];
	/**
	 * Builds a plane whose normal is (A x B) x C, which is perpendicular to C. Its offset blends
	 * A's offset, weighted by the result's distance from the B direction over A's distance from
	 * it, with B's offset, weighted the same way with the roles swapped.
	 */
	private void computeIntersection(float[] result, float[] A, float[] B, float[] C) {
		cross(tmp, A, B);
		cross(result, tmp, C);
		normalizeSafe(result);
		float dotAB = (float) dot(A, B);
		float dotPB = (float) dot(result, B);
		float distToPoint = distance(result[0], result[1], result[2], B[0] * dotPB, B[1] * dotPB, B[2] * dotPB);
		float distToLine = distance(A[0], A[1], A[2], B[0] * dotAB, B[1] * dotAB, B[2] * dotAB);
		float fractionToPoint = distToPoint / distToLine;
		float dotPA = (float) dot(result, A);
		distToPoint = distance(result[0], result[1], result[2], A[0] * dotPA, A[1] * dotPA, A[2] * dotPA);
		distToLine = distance(B[0], B[1], B[2], A[0] * dotAB, A[1] * dotAB, A[2] * dotAB);
		float fractionToLine = distToPoint / distToLine;
		result[3] = A[3] * fractionToPoint + B[3] * fractionToLine;
	}
	
	//Load them up as projection * modelview and normalize each plane.
	public void update() {
		// Modelview goes into b, projection into c and their product into d. The setPlane calls
		// add or subtract each of the first three rows of the product, read in column-major order,
		// from its fourth row, giving six clip planes such as w - x and w + x.
		float[] planeA = b;
		float[] planeB = c;
		float[] planeC = d;
		System.arraycopy(ElementUtil.modelviewMatrix, 0, planeA, 0, 16);
		System.arraycopy(ElementUtil.projectionMatrix, 0, planeB, 0, 16);
		MatrixMath.multiply(planeC, planeB, planeA);
		
		setPlane(a[0], planeC[3] - planeC[0], planeC[7] - planeC[4], planeC[11] - planeC[8], planeC[15] - planeC[12]);
		setPlane(a[1], planeC[3] + planeC[0], planeC[7] + planeC[4], planeC[11] + planeC[8], planeC[15] + planeC[12]);
		setPlane(a[2], planeC[3] + planeC[1], planeC[7] + planeC[5], planeC[11] + planeC[9], planeC[15] + planeC[13]);
		setPlane(a[3], planeC[3] - planeC[1], planeC[7] - planeC[5], planeC[11] - planeC[9], planeC[15] - planeC[13]);
		setPlane(a[4], planeC[3] - planeC[2], planeC[7] - planeC[6], planeC[11] - planeC[10], planeC[15] - planeC[14]);
		setPlane(a[5], planeC[3] + planeC[2], planeC[7] + planeC[6], planeC[11] + planeC[10], planeC[15] + planeC[14]);
		
		float[] pos = ElementUtil.viewVector;
		// Only the normals are compared with the view vector. A non-negative result keeps a plane,
		// and a strictly positive one also pairs it with each non-opposite plane whose result is
		// negative.
		float distL = (float) dot(a[0] , pos);
        float distR = (float) dot(a[1], pos);
        float distD = (float) dot(a[2], pos);
        float distU = (float) dot(a[3], pos);
        float distB = (float) dot(a[4], pos);
        float distF = (float) dot(a[5], pos);
		
        // The count restarts on every call, so the cache holds only planes from this update.
        planeCount = 0;
        
		// Example: with distL and distD positive and the rest negative, a[0] is kept with
		// intersections against a[3], a[4] and a[5], and a[2] with a[1], a[4] and a[5], giving
		// eight planes.
		if (distL >= 0) {
			addPlane(a[0]);
			if (distL > 0) {
				if (distD < 0)
					computeIntersection(planeCache[planeCount++], a[0], a[2], pos);
				if (distU < 0)
					computeIntersection(planeCache[planeCount++], a[0], a[3], pos);
				if (distB < 0)
					computeIntersection(planeCache[planeCount++], a[0], a[4], pos);
				if (distF < 0)
					computeIntersection(planeCache[planeCount++], a[0], a[5], pos);
			}
		}
		if (distR >= 0) {
			addPlane(a[1]);
			if (distR > 0) {
				if (distD < 0)
					computeIntersection(planeCache[planeCount++], a[1], a[2], pos);
				if (distU < 0)
					computeIntersection(planeCache[planeCount++], a[1], a[3], pos);
				if (distB < 0)
					computeIntersection(planeCache[planeCount++], a[1], a[4], pos);
				if (distF < 0)
					computeIntersection(planeCache[planeCount++], a[1], a[5], pos);
			}
		}
		if (distD >= 0) {
			addPlane(a[2]);
			if (distD > 0) {
				if (distL < 0)
					computeIntersection(planeCache[planeCount++], a[2], a[0], pos);
				if (distR < 0)
					computeIntersection(planeCache[planeCount++], a[2], a[1], pos);
				if (distB < 0)
					computeIntersection(planeCache[planeCount++], a[2], a[4], pos);
				if (distF < 0)
					computeIntersection(planeCache[planeCount++], a[2], a[5], pos);
			}
		}
		if (distU >= 0) {
			addPlane(a[3]);
			if (distU > 0) {
				if (distL < 0)
					computeIntersection(planeCache[planeCount++], a[3], a[0], pos);
				if (distR < 0)
					computeIntersection(planeCache[planeCount++], a[3], a[1], pos);
				if (distB < 0)
					computeIntersection(planeCache[planeCount++], a[3], a[4], pos);
				if (distF < 0)
					computeIntersection(planeCache[planeCount++], a[3], a[5], pos);
			}
		}
		if (distB >= 0) {
			addPlane(a[4]);
			if (distB > 0) {
				if (distL < 0)
					computeIntersection(planeCache[planeCount++], a[4], a[0], pos);
				if (distR < 0)
					computeIntersection(planeCache[planeCount++], a[4], a[1], pos);
				if (distD < 0)
					computeIntersection(planeCache[planeCount++], a[4], a[2], pos);
				if (distU < 0)
					computeIntersection(planeCache[planeCount++], a[4], a[3], pos);
			}
		}
		if (distF >= 0) {
			addPlane(a[5]);
			if (distF > 0) {
				if (distL < 0)
					computeIntersection(planeCache[planeCount++], a[5], a[0], pos);
				if (distR < 0)
					computeIntersection(planeCache[planeCount++], a[5], a[1], pos);
				if (distD < 0)
					computeIntersection(planeCache[planeCount++], a[5], a[2], pos);
				if (distU < 0)
					computeIntersection(planeCache[planeCount++], a[5], a[3], pos);
			}
		}
		
	}
	
}
