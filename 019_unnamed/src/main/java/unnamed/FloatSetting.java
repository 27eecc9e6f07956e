/*
 * Holds one float fixed at construction and returns it unchanged.
 */
package unnamed;

public class FloatSetting extends TextCache {

	private float value;

	public FloatSetting(float value) {
		this.value = value;
	}

	public float getFloatValue() {
		return this.value;
	}

}
