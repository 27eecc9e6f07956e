package DorroNex;

/** A point of a Polyline, and the obfuscator's two flow flags that BoxList and RegionBuilder read. */
public class PathPoint {
   private static boolean flagged;
   private static boolean otherFlagged = true;
   private final float x;
   private final float y;
   final Box box;

   public PathPoint(float x, float y, Box box) {
      this.x = x;
      this.y = y;
      this.box = box;
   }

   public float x() {
      return this.x;
   }

   public float y() {
      return this.y;
   }

   public static boolean isFlagged() {
      return flagged;
   }

   public static boolean isOtherFlagged() {
      return otherFlagged;
   }
}
