// ServiceLocator: stands in for the web-start host's service registry, which UrlMapStore asks for its store and base URL;
// no web-start host runs here, so it has no service and every lookup fails.
package DorroNex;

public class ServiceLocator {
   public static Object lookup(String name) throws Exception {
      throw new Exception("No web-start service " + name);
   }
}
