/*
 * Wraps one HTTP request as a Runnable. run() passes the stored URL, method, headers, body and
 * content type to WebRequest.sendRequest, then reports the response text to the callback's
 * onSuccess, or an error message to onFailure.
 */
package FenroZa.Util;

import java.util.Map;

class HttpRequestTask implements Runnable {
    private final String url;
    private final String method;
    private final Map headers;
    private final String body;
    private final String contentType;
    private final ResponseCallback callback;

    HttpRequestTask(String url, String method, Map headers, String body, String contentType, ResponseCallback callback) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String response = WebRequest.sendRequest(url, method, headers, body, contentType);
            callback.onSuccess(response);
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
        }
    }
}
