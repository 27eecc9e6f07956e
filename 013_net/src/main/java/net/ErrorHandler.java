/*
 * Callback that receives an error message, related bytes and the cause.
 */
package net;

public interface ErrorHandler {
   void onError(String message, byte[] data, Throwable cause);
}
