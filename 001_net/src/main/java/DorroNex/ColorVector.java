/*
 * Holds an RGB colour as three float components and converts to and from java.awt.Color, dividing
 * each 0–255 channel by 255 on the way in and multiplying by 255 and rounding on the way out.
 */
package DorroNex;

import java.awt.Color;
import java.io.Serializable;
import javax.vecmath.Tuple3f;

public class ColorVector extends Tuple3f implements Serializable {

	static final long serialVersionUID = -1861792981817493659L;

	public ColorVector(float x, float y, float z) {
		super(x, y, z);
	}

	public ColorVector(float[] p) {
		super(p);
	}

	public ColorVector(ColorVector v1) {
		super(v1);
	}

	public ColorVector(Tuple3f t1) {
		super(t1);
	}

	public ColorVector(TupleBase t1) {
		super(t1);
	}

	public ColorVector(Color color) {
		super(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
	}

	public ColorVector() {
		super();
	}
	
	public final void setColor(Color color) {
		this.x = (color.getRed() / 255f);
		this.y = (color.getGreen() / 255f);
		this.z = (color.getBlue() / 255f);
	}

	/**
	 * Rounding sends 0.5 to 128 (0.5 × 255 = 127.5); a component outside 0..1 yields a channel
	 * outside 0..255, which the Color constructor rejects with IllegalArgumentException.
	 */
	public final Color toColor() {
		final int red = Math.round(this.x * 255f);
		final int green = Math.round(this.y * 255f);
		final int blue = Math.round(this.z * 255f);
		return new Color(red, green, blue);
	}
	
}
