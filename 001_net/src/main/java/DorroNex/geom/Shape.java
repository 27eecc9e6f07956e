package DorroNex.geom;

/** A shape of a shape file: its outline's points (x, y pairs). */
public class Shape {
   protected float[] points = new float[0];

   public Shape transform(LoadListener transform) {
      Shape shape = new Shape();
      shape.points = transform.apply(points);
      return shape;
   }
}
