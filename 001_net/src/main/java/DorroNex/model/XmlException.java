package DorroNex.model;

/** The shape loader's exception as its entry loader names it. */
public class XmlException extends DorroNex.render.XmlException {
   public XmlException(String id, String message, Throwable cause) {
      super(id, message, cause);
   }
}
