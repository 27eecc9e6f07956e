package DorroNex;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

/**
 * The stroke simmulates an hand drawn with pencil.<br>
 * The stroke is a {@link Shape} representation of a stroke of that shape.
 * 
 * @see JitterBrush
 */
class JitterStroke implements Stroke {

	/** flatness */
	private static final float unit = 1;
	/** owner */
	final JitterBrush owner;

	/**
	 * Constructor
	 * @param k brush
	 */
	JitterStroke(JitterBrush k) {
		this.owner = k;
	}

	/**
	 * Returns a Shape representing the outline of the specified Shape.
	 * @param shape shape
	 * @return shape
	 */
	@Override
	public Shape createStrokedShape(Shape shape) {
		GeneralPath path = new GeneralPath();
		float width = owner.getWidth();
    	Shape temp = new BasicStroke(width, BasicStroke.CAP_SQUARE, owner.getJoin()).createStrokedShape(shape);
    	PathIterator pt = new FlatteningPathIterator(temp.getPathIterator(null), unit);

		float[] coords = new float[6];
		float x0 = 0;
		float y0 = 0;
		float x = 0;
		float y = 0;
		float dist = 0;

		for (float d0 = 0; !pt.isDone();) {
			switch (pt.currentSegment(coords)) {
				case PathIterator.SEG_MOVETO :
					x0 = x = jitter(coords[0]);
					y0 = y = jitter(coords[1]);
					path.moveTo(x0, y0);
					d0 = 0;
					break;
				case PathIterator.SEG_CLOSE :
					coords[0] = x0;
					coords[1] = y0;
				case PathIterator.SEG_LINETO :
					coords[0] = jitter(coords[0]);
					coords[1] = jitter(coords[1]);
					float dx = coords[0] - x;
					float dy = coords[1] - y;
					dist = (float) Math.sqrt(dx * dx + dy * dy);
					if (dist >= d0) {
						float scale = 1 / dist;
						for (; dist >= d0; d0 += owner.getAmplitude()) {
							path.lineTo(jitter(x + d0 * dx * scale), jitter(y + d0 * dy * scale));
						}
					}
					d0 -= dist;
					x = coords[0];
					y = coords[1];
			}
			pt.next();
		}
		return path;
	}

	/**
	 * Returns a jittered float result.
	 * @param i base float value
	 * @return jittered float result
	 */
	private float jitter(float i) {
		return i + (((float) Math.random()) * owner.getStep()) * 2 - 1;
	}

}
