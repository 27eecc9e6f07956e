/*
 * Keeps one float uniform value for each program index that UniformBase tracks. It uploads the
 * value through the ARB shader-object call only when the value has changed and the location is
 * non-negative, then calls flush. Slots that were never set hold the most negative float, so the
 * first real assignment normally differs from it and is sent.
 */
package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class FloatUniform extends UniformBase {
	private float[] values;
	private static final float MIN_FLOAT = -3.4028235E+38F;

	public FloatUniform(String name) {
		super( name );
		initStorage();
	}

	public void setValue(float value) {
		int index = getIndex();
		float x = values[index];
		if (value == x)
			return;
		// The new value is stored even when there is no location, so setting the same value again
		// later skips the upload.
		values[index] = value;
		int loc = getLocation();
		if (loc < 0)
			return;
		ARBShaderObjects.glUniform1fARB( loc, value );
		flush();
	}

	public float getValue() {
		int index = getIndex();
		return values[index];
	}

	protected void ensureCapacity(int size) {
		if (size >= values.length) {
			float[] oldValues = values;
			// Allocates size plus 10 slots: index 5 on a one-slot array gives 15 slots, and every
			// new slot is marked unset.
			float[] nv = new float[size + 10];
			System.arraycopy( oldValues, 0, nv, 0, oldValues.length );
			for (int i = oldValues.length; i < nv.length; i++) {
				nv[i] = -3.4028235E+38F;
			}

			values = nv;
		}
	}

	protected void initStorage() {
		values = new float[] { -3.4028235E+38F };
	}

}
