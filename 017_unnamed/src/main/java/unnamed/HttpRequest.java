// 017's HTTP request, which is 001's net.HttpRequest under other names: its host (001's url), port (timeout), request
// line's method (method), path (contentType) and protocol (userAgent), headers and body; its redirects followed so
// far (001's responseCode).
package unnamed;

import java.net.Proxy;
import java.util.Map;

public class HttpRequest extends net.HttpRequest {
    public HttpRequest(String host, int port, Proxy proxy, String method, String path, String protocol, Map headers, byte[] body) {
        super(host, port, proxy, method, path, protocol, headers, body);
    }

    public String getHost() {
        return getUrl();
    }

    public int getPort() {
        return getTimeout();
    }

    public String getPath() {
        return getContentType();
    }

    public int getAttempts() {
        return getResponseCode();
    }

    public void setAttempts(int attempts) {
        setResponseCode(attempts);
    }
}
