package FenroZa;

/** The obfuscator's flow flags read by the commands; a plain holder, set as the class loads. */
public class CommandFlags {
   private static int[] flags;

   static {
      if (getFlags() == null) {
         setFlags(new int[5]);
      }
   }

   public static int[] getFlags() {
      return flags;
   }

   public static void setFlags(int[] flags) {
      CommandFlags.flags = flags;
   }
}
