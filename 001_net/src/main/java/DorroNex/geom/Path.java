/*
 * Builds an outline by appending x, y pairs to the inherited points: one pair per moveTo, lineTo
 * or close, and ten per curveTo. x and y hold the last point added, where a curve starts. startX
 * and startY hold the latest moveTo, which close returns to.
 */
package DorroNex.geom;

import java.util.Arrays;

/** A path: lines and cubic curves (cut into 10 lines) from a start point; moveTo starts another part of it. */
public class Path extends Shape {
   private float x;
   private float y;
   private float startX;
   private float startY;

   public Path(float x, float y) {
      moveTo(x, y);
   }

   private void add(float px, float py) {
      points = Arrays.copyOf(points, points.length + 2);
      points[points.length - 2] = x = px;
      points[points.length - 1] = y = py;
   }

   public void moveTo(float px, float py) {
      startX = px;
      startY = py;
      add(px, py);
   }

   public void lineTo(float px, float py) {
      add(px, py);
   }

   public void curveTo(float endX, float endY, float cx1, float cy1, float cx2, float cy2) {
      float x0 = x;
      float y0 = y;
      // t runs from 0.1 to 1.0. t = 0 is skipped because that point is already the last one added,
      // and t = 1 lands on the end point.
      for (int i = 1; i <= 10; i++) {
         float t = i / 10F;
         float u = 1 - t;
         add(u * u * u * x0 + 3 * u * u * t * cx1 + 3 * u * t * t * cx2 + t * t * t * endX,
               u * u * u * y0 + 3 * u * u * t * cy1 + 3 * u * t * t * cy2 + t * t * t * endY);
      }
   }

   public void close() {
      add(startX, startY);
   }
}
