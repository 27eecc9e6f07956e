package DorroNex.render;

/** A shape file that can't be read: the id of the element, and why. */
public class XmlException extends Exception {
   private final String id;

   public XmlException(String id, String message, Throwable cause) {
      super(message, cause);
      this.id = id;
   }

   public String getId() {
      return id;
   }
}
