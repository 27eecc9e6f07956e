/*
 * Unchecked exception type that adds only a fixed serialization id.
 */
package DorroNex;

public class FatalException extends RuntimeException {
   private static final long serialVersionUID = -3502347765891805831L;

}
