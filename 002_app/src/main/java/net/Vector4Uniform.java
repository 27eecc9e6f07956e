/*
 * Caches the last four floats sent for each uniform index and uploads a new vector through
 * ARBShaderObjects only when the cache shows a change, then flushes. Rows are created lazily as
 * indices are set through onIndexSet, and onClear drops them all back to a single unset row.
 */
package net;

import net.minecraft.ArrayUtil2;

import org.lwjgl.opengl.ARBShaderObjects;

public class Vector4Uniform extends Uniform {
	private float[][] rows;
	/**
	 * Fills new rows so that a first call with ordinary values does not match the cache and is
	 * uploaded.
	 */
	private static final float unsetValue;
	private static final long growthStep;

	static {
		unsetValue = -Float.MAX_VALUE;
		// only the low 32 bits (10) are used when growing the rows
		growthStep = 0xabcc76405b6fdc7aL ^ 0x51d876735b6fdc70L;
	}

	public Vector4Uniform(String realName) {
		super(realName);
		this.onClear();
	}

	public void setVector4(float n, float n2, float n3, float n4) {
		final ArrayUtil2[] loadedContext = Uniform.getLoadedContext();
		final float[] array = this.rows[this.getIndex()];
		Label_0103: {
			final int location;
			if (loadedContext != null) {
				location = array[0] > n ? 1 : (array[0] == n ? 0 : -1);
			} else {
				// With no loaded context, an unchanged vector skips both the GL call and the
				// flush.
				if (array[0] == n && array[1] == n2 && array[2] == n3 && array[3] == n4) {
					break Label_0103;
				}
				array[0] = n;
				array[1] = n2;
				array[2] = n3;
				array[3] = n4;
				location = this.getLocation();
				// A negative location skips the upload but keeps the values just cached.
				if (location < 0) {
					break Label_0103;
				}
			}
			ARBShaderObjects.glUniform4fARB(location, n, n2, n3, n4);
			this.flush();
		}
		if (loadedContext != null) {
			ArrayUtil2.fillInts(new int[3]);
		}
	}

	public float[] getCurrentValues() {
		return this.rows[this.getIndex()];
	}

	@Override
	protected void onIndexSet(final int index) {
		final ArrayUtil2[] loadedContext = Uniform.getLoadedContext();
		if (index >= this.rows.length) {
			final float[][] rows = this.rows;
			// Grows the array to index plus growthStep slots and copies the old rows across; the
			// new slots stay null until their index is set.
			System.arraycopy(rows, 0, this.rows = new float[index + (int) growthStep][], 0, rows.length);
		}
		Label_0155: {
			if (loadedContext == null) {
				if (this.rows[index] != null) {
					break Label_0155;
				}
			}
			this.rows[index] = new float[] { unsetValue,
					unsetValue, unsetValue, unsetValue };
		}
	}

	@Override
	protected void onClear() {
		this.rows = new float[][] { { unsetValue,
				unsetValue, unsetValue, unsetValue } };
	}
}
