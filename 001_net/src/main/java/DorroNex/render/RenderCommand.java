package DorroNex.render;

import DorroNex.geom.LoadListener;
import DorroNex.geom.Shape;

/** A shape read from a shape file: its kind, outline, attributes and transform. */
public class RenderCommand {
   public final int type;
   public final Shape shape;
   public final AttributeSet attributes;
   public final LoadListener transform;

   public RenderCommand(int type, Shape shape, AttributeSet attributes, LoadListener transform) {
      this.type = type;
      this.shape = shape;
      this.attributes = attributes;
      this.transform = transform;
   }
}
