package DorroNex.logging;

/** The library's log (DorroNex.errors.ErrorLogger) as the shape loader and the applet name it. */
public class ErrorLogger extends DorroNex.errors.ErrorLogger {
   public static void warn(String message) {
      logWarning(message);
   }

   public static void logMessage(String message) {
      log(message);
   }
}
