/*
 * One callback for drawing onto an image through its Graphics2D, given a DrawContext and
 * RenderState.
 */
package DorroNex;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public interface Drawable {
	void draw(BufferedImage image, Graphics2D g2d, DrawContext context, RenderState renderState);
}
