package dortevex;

class Hashes {

   static final long hashLongPair(final Object[] attrs) {

      // Both slots must hold Long, or the cast throws ClassCastException. For example, (2, 5)
      // gives 67.
      return ((long) attrs[0] * 31) + (long) attrs[1];
   }

   static final long hashFloat(final Object[] attrs) {

      long hash = (long) attrs[0] * 31;
      final float f = (float) attrs[1];

      // Zero adds nothing, and -0.0f != 0 is false, so 0.0f and -0.0f hash alike.
      if (Environment3.getEntries() == null && f != 0)

         hash += Float.floatToIntBits(f);

      return hash;
   }

   static final long hashDouble(final Object[] attrs) {

      long hash = (long) attrs[0] * 31;

      final double d = (double) attrs[1];

      if (Environment3.getEntries() == null && d != 0)
         hash += Double.doubleToLongBits(d);

      return hash;
   }

   static final int hashLong(final Object[] attrs) {

      final long tmp = (long) attrs[0];
      // Same as Long.hashCode, since the int cast keeps only the low 32 bits, where >> and >>>
      // agree. For example, 0x1_00000002 gives 3.
      return (int) (tmp ^ (tmp >> 32));
   }

   @SuppressWarnings("unused")
   private static int[] constants = null;

   private static void initConstants() {
      Hashes.constants = new int[3];
      Hashes.constants[0] = 0;
      Hashes.constants[1] = 1;
      Hashes.constants[2] = 32;
   }

   static {
      Hashes.initConstants();
   }

}
