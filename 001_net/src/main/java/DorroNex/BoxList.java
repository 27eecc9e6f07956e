/*
 * Holds boxes that together cover walkable space and finds a route between two points through
 * them. findPath locates the boxes containing both endpoints with findBoxAt, clears each box's
 * parent link, has the end box record costs, and asks the start box to connect to the end, filling
 * a Polyline framed by the exact start and end points. smooth can then thin that polyline, using
 * isLineClear, which calls findBoxAt for every sample.
 */
package DorroNex;

import java.util.ArrayList;

public class BoxList {
   /**
    * Stored raw; get casts each element back to Box, so only Box instances may be put in,
    * including through the list constructor.
    */
   private ArrayList boxes = new ArrayList();

   public BoxList() {
   }

   public BoxList(ArrayList list) {
      this.boxes.addAll(list);
   }

   public int size() {
      return this.boxes.size();
   }

   public Box get(int index) {
      return (Box)this.boxes.get(index);
   }

   public void add(Box box) {
      this.boxes.add(box);
   }

   /**
    * Linear scan in list order: when several boxes contain the point the earliest one wins, and
    * null comes back when none does (with PathPoint.isFlagged() false).
    */
   public Box findBoxAt(float x, float y) {
      boolean flagged = PathPoint.isFlagged();
      int index = 0;

      while(flagged || index < this.boxes.size()) {
         Box box = this.get(index);
         if (flagged || box.contains(x, y)) {
            return box;
         }

         ++index;
      }

      return null;
   }

   /**
    * Returns null when either endpoint lies outside every box, when either box's cost is still
    * Float.MAX_VALUE after recording, or when start.connects reports failure.
    */
   public Polyline findPath(float startX, float startY, float endX, float endY, boolean smooth) {
      boolean flagged = PathPoint.isFlagged();
      Box start = this.findBoxAt(startX, startY);
      Box end = this.findBoxAt(endX, endY);
      if (start == null) {
         return null;
      }

      if (!flagged && end == null) {
         return null;
      }

      // reset every box, then record costs from the end box
      int index = 0;
      boolean checkBounds = !flagged;

      while(true) {
         Box box;
         // Reached only after clearParent has run on every box, so record starts from reset boxes;
         // it runs once, seeded with cost 0 at the exact end point.
         if (checkBounds && index >= this.boxes.size()) {
            end.record(start, endX, endY, 0.0F);
            if (!flagged) {
               break;
            }

            box = end;
         } else {
            box = (Box)this.boxes.get(index);
         }

         box.clearParent();
         ++index;
         checkBounds = true;
      }

      if (end.cost() == Float.MAX_VALUE) {
         return null;
      }

      if (start.cost() == Float.MAX_VALUE) {
         return null;
      }

      Polyline path = new Polyline();
      // The exact start point goes in before connects and the exact end point after it, so the box
      // route sits between the two query points.
      path.addPoint(new PathPoint(startX, startY, null));
      if (!start.connects(end, path)) {
         return null;
      }

      path.addPoint(new PathPoint(endX, endY, null));
      if (smooth) {
         this.smooth(path);
      }

      return path;
   }

   // walks the segment in steps and checks that every sample lies inside some box
   private boolean isLineClear(float x1, float y1, float x2, float y2, float step) {
      // Samples lie at x1 + i*stepX for i from 0 to steps - 1, with steps being length/step
      // truncated; e.g. length 0.35 and step 0.1 give steps 3 and samples at distances 0, 0.1 and
      // 0.2, so (x2, y2) itself is not sampled.
      float dx = x2 - x1;
      float dy = y2 - y1;
      float length = (float)Math.sqrt((double)(dx * dx + dy * dy));
      float stepX = step * dx / length;
      boolean checkFirst = PathPoint.isOtherFlagged();
      float stepY = step * dy / length;
      int steps = (int)(length / step);
      int index = 0;
      boolean checkBounds = checkFirst;

      while(true) {
         if (checkBounds && index >= steps) {
            return true;
         }

         if (this.findBoxAt(x1 + stepX * (float)index, y1 + stepY * (float)index) == null) {
            return false;
         }

         ++index;
         checkBounds = true;
      }
   }

   // drops middle points whose neighbours can be joined directly
   private void smooth(Polyline path) {
      // The index only advances when the middle point stays, so after a removal the same start
      // point is tried against its new second neighbour. With A,B,C,D: if A-C is clear B goes
      // (A,C,D); if A-D is then clear C goes (A,D) and size 2 ends the loop. The first and last
      // points are never removed.
      boolean flagged = PathPoint.isFlagged();
      int index = 0;
      boolean checkBounds = !flagged;

      while(true) {
         if (checkBounds && index >= path.size() - 2) {
            if (!flagged) {
               return;
            }
            continue;
         }

         float fromX = path.getX(index);
         float fromY = path.getY(index);
         float toX = path.getX(index + 2);
         float toY = path.getY(index + 2);
         if (!flagged && this.isLineClear(fromX, fromY, toX, toY, 0.1F)) {
            path.removePoint(index + 1);
         } else {
            ++index;
         }

         checkBounds = true;
      }
   }
}
