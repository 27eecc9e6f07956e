package FenroZa;

/** The obfuscator's flow flags read by TimeSetter; a plain holder. */
public class FlowFlags {
   private static boolean alternate;

   public static boolean isAlternate() {
      return alternate;
   }

   public static boolean isFiltering() {
      return !alternate;
   }
}
