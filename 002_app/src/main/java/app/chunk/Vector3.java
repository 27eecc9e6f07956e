/*
 * Mutable 3D vector of doubles whose setters return this for chaining, while add, scale and
 * addVector change it in place. Arguments come as Object arrays unboxed as Double, so an Integer
 * or null argument throws instead of converting. A static string table is created with two empty
 * slots when the class loads, unless one is already set.
 */
package app.chunk;

public final class Vector3 {
   private double coordX;
   private double coordY;
   private double coordZ;
   private static String[] stringTable;

   public Vector3(double x, double y, double z) {
      this.coordX = x;
      this.coordY = y;
      this.coordZ = z;
   }

   /**
    * Ignores args and creates a new Target unrelated to any vector.
    */
   public static Target createTarget(Object[] args) {
      return new Target();
   }

   public Vector3 setCoordX(Object[] args) {
      this.coordX = (Double) args[0];
      return this;
   }

   public Vector3 setCoordY(Object[] args) {
      this.coordY = (Double) args[0];
      return this;
   }

   public Vector3 setCoordZ(Object[] args) {
      this.coordZ = (Double) args[0];
      return this;
   }

   /**
    * All three values are unboxed before any field changes, so a bad argument leaves the vector
    * untouched.
    */
   public Vector3 setAll(Object[] args) {
      double x = (Double) args[0];
      double y = (Double) args[1];
      double z = (Double) args[2];
      this.coordX = x;
      this.coordY = y;
      this.coordZ = z;
      return this;
   }

   /**
    * Returns nothing, unlike the setters; for example, (1,1,1) plus (1.0,2.0,3.0) gives (2,3,4).
    */
   public void add(Object[] args) {
      double dx = (Double) args[0];
      double dy = (Double) args[1];
      double dz = (Double) args[2];
      this.coordX += dx;
      this.coordY += dy;
      this.coordZ += dz;
   }

   /**
    * Scales each axis by the same factor; for example, 2.0 turns (1,-2,0.5) into (2,-4,1).
    */
   public void scale(Object[] args) {
      double factor = (Double) args[0];
      this.coordX *= factor;
      this.coordY *= factor;
      this.coordZ *= factor;
   }

   /**
    * Passing this vector as its own argument doubles every coordinate.
    */
   public void addVector(Object[] args) {
      Vector3 other = (Vector3) args[0];
      this.coordX += other.coordX;
      this.coordY += other.coordY;
      this.coordZ += other.coordZ;
   }

   public double getCoordX(Object[] args) {
      return this.coordX;
   }

   public double getCoordY(Object[] args) {
      return this.coordY;
   }

   public double getCoordZ(Object[] args) {
      return this.coordZ;
   }

   public static void setStringTable(String[] stringTable) {
      Vector3.stringTable = stringTable;
   }

   public static String[] getStringTable() {
      return stringTable;
   }

   static {
      // Runs once at class load and only fills the table if it is still null.
      if (getStringTable() == null) {
         setStringTable(new String[2]);
      }
   }
}
