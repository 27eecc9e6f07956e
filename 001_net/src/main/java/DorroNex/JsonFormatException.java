package DorroNex;

/** Thrown for text that isn't JSON. */
public class JsonFormatException extends Exception {
   public JsonFormatException(String message, Throwable cause) {
      super(message, cause);
   }
}
