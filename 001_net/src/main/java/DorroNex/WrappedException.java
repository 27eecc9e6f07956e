package DorroNex;

/** A checked failure rethrown unchecked. */
public class WrappedException extends RuntimeException {
   public WrappedException(Throwable cause) {
      super(cause);
   }

   public WrappedException(String message) {
      super(message);
   }
}
