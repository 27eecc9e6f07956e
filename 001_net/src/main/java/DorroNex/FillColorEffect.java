package DorroNex;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/** Fills glyphs with one colour. */
public class FillColorEffect implements Drawable {
   private final Color color;

   public FillColorEffect(Color color) {
      this.color = color;
   }

   @Override
   public void draw(BufferedImage image, Graphics2D g2d, DrawContext context, RenderState renderState) {
      g2d.setColor(this.color);
   }
}
