package FenroZa;

/** The obfuscator's flow counter; a plain holder. */
public class Counter {
   private static int count;

   public static int get() {
      return count;
   }

   public static void set(int count) {
      Counter.count = count;
   }
}
