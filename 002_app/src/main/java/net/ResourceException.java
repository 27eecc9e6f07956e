/*
 * Checked exception carrying a message and, optionally, its cause.
 */
package net;

public class ResourceException extends Exception {
   public ResourceException(String message, Throwable cause) {
      super(message, cause);
   }

   public ResourceException(String message) {
      super(message);
   }
}
