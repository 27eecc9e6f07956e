/*
 * Works like FloatUniform but for int values: one stored value per program index, an upload
 * through glUniform1iARB only when the value changes and the location is non-negative, then flush,
 * which drops the location if an error is reported. Integer.MIN_VALUE marks slots that were never
 * set.
 */
package net;

import org.lwjgl.opengl.ARBShaderObjects;

public class IntUniform extends UniformBase {
	private int[] values;
	private static final int MIN_INT = Integer.MIN_VALUE;

	public IntUniform(String name) {
		super( name );
		initStorage();
	}

	public void setValue(int value) {
		int index = getIndex();
		if (value == values[index])
			return;
		values[index] = value;
		int loc = getLocation();
		if (loc >= 0) {
			ARBShaderObjects.glUniform1iARB( loc, value );
			flush();
		}
	}

	public int getValue() {
		int index = getIndex();
		return values[index];
	}

	protected void ensureCapacity(int size) {
		if (size >= values.length) {
			int[] oldValues = values;
			// Index 5 on a one-slot array gives 15 slots, and the new ones are filled with the
			// unset marker.
			int[] nv = new int[size + 10];
			System.arraycopy( oldValues, 0, nv, 0, oldValues.length );
			for (int i = oldValues.length; i < nv.length; i++) {
				nv[i] = Integer.MIN_VALUE;
			}

			values = nv;
		}
	}

	protected void initStorage() {
		values = new int[] { Integer.MIN_VALUE };
	}

}
