package DorroNex;

import java.util.ArrayList;
import java.util.List;

/** A free rectangle of a BoxList: its links to the boxes it touches, and the cost of the way from it to a path's end. */
public class Box {
   private final float x;
   private final float y;
   private final float width;
   private final float height;
   /** For each box it touches: the box, and the middle of the edge they share. */
   private final List<Object[]> links = new ArrayList<>();
   private Box parent;
   private float cost = Float.MAX_VALUE;
   private float pointX;
   private float pointY;

   public Box(float x, float y, float width, float height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   public float x() {
      return this.x;
   }

   public float y() {
      return this.y;
   }

   public float width() {
      return this.width;
   }

   public float height() {
      return this.height;
   }

   public boolean contains(float px, float py) {
      return px >= this.x && py >= this.y && px < this.x + this.width && py < this.y + this.height;
   }

   /** Whether the two make one rectangle: side by side with the same rows, or one above the other with the same columns. */
   public boolean canMerge(Box other) {
      if (this.y == other.y && this.height == other.height) {
         return this.x + this.width == other.x || other.x + other.width == this.x;
      }
      return this.x == other.x && this.width == other.width && (this.y + this.height == other.y || other.y + other.height == this.y);
   }

   public Box merge(Box other) {
      float left = Math.min(this.x, other.x);
      float top = Math.min(this.y, other.y);
      return new Box(left, top, Math.max(this.x + this.width, other.x + other.width) - left, Math.max(this.y + this.height, other.y + other.height) - top);
   }

   /** Whether the two share a stretch of an edge. */
   public boolean canAbsorb(Box other) {
      boolean rowsMeet = this.y < other.y + other.height && other.y < this.y + this.height;
      boolean columnsMeet = this.x < other.x + other.width && other.x < this.x + this.width;
      return rowsMeet && (this.x + this.width == other.x || other.x + other.width == this.x)
         || columnsMeet && (this.y + this.height == other.y || other.y + other.height == this.y);
   }

   /** Links this box to one it touches, through the middle of their shared edge. */
   public void absorb(Box other) {
      float left = Math.max(this.x, other.x);
      float right = Math.min(this.x + this.width, other.x + other.width);
      float top = Math.max(this.y, other.y);
      float bottom = Math.min(this.y + this.height, other.y + other.height);
      this.links.add(new Object[]{other, (left + right) / 2.0F, (top + bottom) / 2.0F});
   }

   public void clearParent() {
      this.parent = null;
      this.cost = Float.MAX_VALUE;
   }

   public float cost() {
      return this.cost;
   }

   /** Reached at (px, py) with the given cost from the path's end: keeps it and passes the cost on through the links, until the target box. */
   public void record(Box target, float px, float py, float reached) {
      this.cost = reached;
      this.pointX = px;
      this.pointY = py;
      if (this == target) {
         return;
      }
      for (Object[] link : this.links) {
         Box next = (Box) link[0];
         float lx = (Float) link[1];
         float ly = (Float) link[2];
         float nextCost = reached + (float) Math.hypot(lx - px, ly - py);
         if (nextCost < next.cost) {
            next.parent = this;
            next.record(target, lx, ly, nextCost);
         }
      }
   }

   /** Adds the points from this box toward the end box, following the recorded way; false if none reaches it. */
   public boolean connects(Box end, Polyline path) {
      if (this == end) {
         return true;
      }
      if (this.parent == null) {
         return false;
      }
      path.addPoint(new PathPoint(this.pointX, this.pointY, this));
      return this.parent.connects(end, path);
   }
}
