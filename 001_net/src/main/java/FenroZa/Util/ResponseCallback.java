/*
 * Receives either a request's response text or an error message.
 */
package FenroZa.Util;

public interface ResponseCallback {
    void onSuccess(String response);
    void onFailure(String error);
}
