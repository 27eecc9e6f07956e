package FenroZa.Util;

/** The obfuscator's flow flag and seed read by the vector helpers; a plain holder. */
public class MathUtil {
   private static int flag;
   private static int seed;

   public static int getFlag() {
      return flag;
   }

   public static int getSeed() {
      return seed;
   }

   public static void setSeed(int seed) {
      MathUtil.seed = seed;
   }
}
