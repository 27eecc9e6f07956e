package DorroNex;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

/**
 * The stroke repeats the {@link Shape} to make the illusion of a ribbon.
 * 
 * @see RibbonBrush
 */
class RibbonStroke implements Stroke {

	/** flatness */
	private static final float unit = 1;
	/** owner */
	final RibbonBrush owner;

	/**
	 * Constructor
	 * @param l brush
	 */
	RibbonStroke(RibbonBrush l) {
		this.owner = l;
	}

	/**
	 * Returns a Shape representing the outline of the specified Shape.
	 * @param shape shape
	 * @return shape
	 */
	@Override
	public Shape createStrokedShape(Shape shape) {
		GeneralPath path = new GeneralPath();
    	PathIterator pt = new FlatteningPathIterator(shape.getPathIterator(null), unit);

		float[] coords = new float[6];
		int type = 0;
		float x0 = 0;
		float y0 = 0;
		float x = 0;
		float y = 0;
		float dist = 0;
		int side = 0;

		for (float d0 = 0; !pt.isDone(); pt.next()) {
			switch (type = pt.currentSegment(coords)) {
				case PathIterator.SEG_MOVETO :
					x0 = x = coords[0];
					y0 = y = coords[1];
					path.moveTo(x0, y0);
					d0 = owner.getStep() / 2;
					break;
				case PathIterator.SEG_CLOSE :
					coords[0] = x0;
					coords[1] = y0;
				case PathIterator.SEG_LINETO :
					float dx = coords[0] - x;
					float dy = coords[1] - y;
					dist = (float) Math.sqrt(dx * dx + dy * dy);
					if (dist >= d0) {
						float scale = 1 / dist;
						for (; dist >= d0; d0 += owner.getStep(), side++) {
							float nx = x + d0 * dx * scale;
							float ny = y + d0 * dy * scale;
							// alternate between both sides of the path
							if ((side & 1) == 0)
								path.lineTo(nx + owner.getOffset() * dy * scale,
										ny - owner.getOffset() * dx * scale);
							else
								path.lineTo(nx - owner.getOffset() * dy * scale,
										ny + owner.getOffset() * dx * scale);
						}
					}
					d0 -= dist;
					x = coords[0];
					y = coords[1];
					if (type == PathIterator.SEG_CLOSE)
						path.closePath();
			}
		}
		
		return new BasicStroke(owner.getWidth(), BasicStroke.CAP_SQUARE, owner.getJoin()).createStrokedShape(path);
	}
}
