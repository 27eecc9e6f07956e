package DorroNex.geom;

/** A rectangle: its four corners. */
public class Rect extends Shape {
   public Rect(float x, float y, float width, float height) {
      points = new float[] {x, y, x + width, y, x + width, y + height, x, y + height};
   }
}
