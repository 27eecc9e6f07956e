/*
 * Applies a configurable BufferedImageOp to the source image and paints the result back over that
 * same image at its origin; the passed graphics is not used.
 */
package DorroNex;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

public class FilterEffect implements Drawable {

	private BufferedImageOp filterOp;

	public FilterEffect() {

	}

	public FilterEffect(BufferedImageOp op) {
		this.filterOp = op;
	}

	@Override
	public void draw(BufferedImage source, Graphics2D g2, DrawContext context, RenderState state) {
		BufferedImage filtered = SettingFactory.createBlankImage();
		// filterOp must be set first; an instance built with the no-argument constructor throws
		// NullPointerException here.
		filterOp.filter(source, filtered);
		source.getGraphics().drawImage(filtered, 0, 0, null);
	}

	public BufferedImageOp getFilterOp() {
		return filterOp;
	}

	public void setFilterOp(BufferedImageOp filterOp) {
		this.filterOp = filterOp;
	}
}
