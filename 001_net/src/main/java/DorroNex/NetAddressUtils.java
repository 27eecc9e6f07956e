package DorroNex;

/** Tells local paths from web addresses; its seed is the obfuscator's guard (set on the normal path). */
public class NetAddressUtils {
   private static String seed = "";

   public static String getSeed() {
      return seed;
   }

   public static void setSeed(String value) {
      seed = value;
   }

   /** Whether a path names a local file (under the skin loader's folder) rather than an address with a scheme. */
   public static boolean hasPrefix(String path) {
      return path != null && !path.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");
   }
}
