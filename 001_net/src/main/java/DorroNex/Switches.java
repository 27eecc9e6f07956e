package DorroNex;

/** The obfuscator's flow flags read by the texture cache; a plain holder, set as the class loads. */
public class Switches {
   private static int[] flags = new int[2];

   public static int[] current() {
      return flags;
   }
}
