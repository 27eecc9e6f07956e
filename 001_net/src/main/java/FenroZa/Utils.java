package FenroZa;

/** The obfuscator's flow flags read by the modules; a plain holder, set once as the client runs. */
public class Utils {
   private static boolean flag = true;

   public static boolean isReady() {
      return flag;
   }

   public static boolean isActive() {
      return flag;
   }

   public static boolean canRender() {
      return flag;
   }

   public static boolean isPaused() {
      return !flag;
   }

   public static boolean skipChecks() {
      return !flag;
   }

   public static void setFlag(boolean flag) {
      Utils.flag = flag;
   }
}
