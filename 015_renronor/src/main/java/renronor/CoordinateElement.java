/*
 * Holds a mutable x, y, z triple of doubles.
 */
package renronor;

public class CoordinateElement extends BaseElement {

	public double y;
	public double x;
	public double z;

	/**
	 * Arguments come in x, y, z order, although the fields are declared with y first.
	 */
	public CoordinateElement(double x, double y, double z) {
		super();
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The fields are public, so callers can read and write them without these accessors.
	 */
	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public void setZ(double z) {
		this.z = z;
	}

}
