package DorroNex;

import java.awt.Shape;

/** What an effect is drawing: the glyph's text, its outline where it is drawn, and how far its image reaches below the baseline. */
public class RenderState {
   public final String text;
   private final Shape shape;
   private final int yOffset;

   public RenderState(String text, Shape shape, int yOffset) {
      this.text = text;
      this.shape = shape;
      this.yOffset = yOffset;
   }

   public Shape getShape() {
      return this.shape;
   }

   public int getYOffset() {
      return this.yOffset;
   }
}
