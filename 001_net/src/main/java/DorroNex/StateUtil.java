package DorroNex;

/** The obfuscator's state flag and a null-safe equality, read by EnvironmentChecker. */
public class StateUtil {
   private static int[] state = new int[1];

   public static int[] getState() {
      return state;
   }

   public static boolean equal(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
