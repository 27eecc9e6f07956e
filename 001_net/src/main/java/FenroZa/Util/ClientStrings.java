package FenroZa.Util;

/** The obfuscator's flow string read by ChatUtil; a plain holder. */
public class ClientStrings {
   private static String value;

   public static String get() {
      return value;
   }
}
