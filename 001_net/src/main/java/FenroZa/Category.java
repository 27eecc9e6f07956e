package FenroZa;

/** A module's group in the click GUI. */
public enum Category {
   Render,
   Module;

   private static String state;

   public static String getState() {
      return state;
   }

   public static void setState(String state) {
      Category.state = state;
   }
}
