package DorroNex;

/** A checked failure rethrown unchecked: 019's unnamed.WrappedException under the name 001's callers use. */
public class WrappedException extends unnamed.WrappedException {
   public WrappedException(Throwable cause) {
      super(cause);
   }
}
