package DorroNex.loader;

/** An XML file the object loader can't turn into objects. */
public class LoaderException extends Exception {
   public LoaderException(String message, Throwable cause) {
      super(message, cause);
   }
}
