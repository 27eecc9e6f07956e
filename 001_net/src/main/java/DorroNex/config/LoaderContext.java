// LoaderContext: the map whose XmlSection sections are read; it holds the obfuscator's flow flag (isFlagged) that they check, unset.
package DorroNex.config;

public class LoaderContext {
   private static boolean flagged;

   public static boolean isFlagged() {
      return flagged;
   }
}
