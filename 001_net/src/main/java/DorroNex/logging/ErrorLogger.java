package DorroNex.logging;

/** The library's log (DorroNex.errors.ErrorLogger) as the shape loader names it. */
public class ErrorLogger extends DorroNex.errors.ErrorLogger {
   public static void warn(String message) {
      logWarning(message);
   }
}
