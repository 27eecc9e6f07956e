package DorroNex;

/** A failure of the 2D library's loaders (a file that can't be read or parsed, a value missing). */
public class ClientError extends Exception {
   public ClientError(String message) {
      super(message);
   }

   public ClientError(String message, Throwable cause) {
      super(message, cause);
   }
}
