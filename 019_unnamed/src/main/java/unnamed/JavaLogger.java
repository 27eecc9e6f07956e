package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaLogger implements LogHandler {

   protected final Logger logger;


   public JavaLogger(String name) {
      this.logger = Logger.getLogger(name);
   }

   @Override
   public void log(Level level, String message) {
      this.logger.log(level, message);
   }

   @Override
   public void log(Level level, String message, Throwable error) {
      this.logger.log(level, message, error);
   }
}
