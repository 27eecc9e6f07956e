/*
 * Ordered list of PathPoint entries that grows by appending and shrinks by removal at an index;
 * getX and getY read a point's coordinates by position.
 */
package DorroNex;

import java.util.ArrayList;

public class Polyline {
   private ArrayList points;
   /**
    * Computed once when the class loads and placed before the point count in toString.
    */
   private static final String prefix = decodePrefix();

   public Polyline() {
      this.points = new ArrayList();
   }

   public void addPoint(PathPoint point) {
      this.points.add(point);
   }

   public int size() {
      return this.points.size();
   }

   public float getX(int index) {
      return ((PathPoint)this.points.get(index)).x();
   }

   public float getY(int index) {
      return ((PathPoint)this.points.get(index)).y();
   }

   @Override
   public String toString() {
      return prefix + this.size() + "";
   }

   public void removePoint(int index) {
      this.points.remove(index);
   }

   /**
    * Builds the text by XOR-ing each character with a key picked by its position modulo 7,
    * combined with a fixed constant; the result is interned.
    */
   private static String decodePrefix() {
      char[] chars = "".toCharArray();
      int length = chars.length;

      for (int index = 0; index < length; index++) {
         int slot = index % 7;
         int key = slot == 0 ? 123 : (slot == 1 ? 49 : (slot == 2 ? 75 : (slot == 3 ? 117 : (slot == 4 ? 70 : (slot == 5 ? 51 : 59)))));
         chars[index] = (char) (chars[index] ^ (52 ^ key));
      }

      return new String(chars).intern();
   }
}
