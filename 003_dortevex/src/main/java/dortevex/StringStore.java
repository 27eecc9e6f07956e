/*
 * Keeps one shared string array in a static field, read and replaced as a whole through the static
 * getter and setter; setStrings stores the caller's array reference itself, without copying.
 */
package dortevex;

public final class StringStore {
   public static void setStrings(final String[] strings) {
      StringStore.strings = strings;
   }

   public static String[] getStrings() {
      return StringStore.strings;
   }

   private static String[] strings = null;

   private static int[] constants = null;

   private static void initConstants() {
      StringStore.constants = new int[1];
      StringStore.constants[0] = 3;
   }

   static {
      StringStore.initConstants();

      if (StringStore.getStrings() != null)
         StringStore.setStrings(new String[StringStore.constants[0]]);
   }

}
