/*
 * Holds an active flag and a float minimum and maximum, which default to false, 0 and 0. The
 * setters never compare the minimum with the maximum.
 */
package renronor;

public class RangeElement extends BaseElement {
	private boolean active;
	private float minimum, maximum;

	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public float getMaximum() {
		return maximum;
	}
	public void setMaximum(float maximum) {
		this.maximum = maximum;
	}
	public float getMinimum() {
		return minimum;
	}
	public void setMinimum(float minimum) {
		this.minimum = minimum;
	}
}
