package FenroZa.UI;

/** The obfuscator's flow flags read by the drawing helpers; a plain holder in the state the drawing paths run in. */
public class FlowControl {
   private static int primary = 1;
   private static int secondary;

   public static int primaryFlag() {
      return primary;
   }

   public static int secondaryFlag() {
      return secondary;
   }
}
