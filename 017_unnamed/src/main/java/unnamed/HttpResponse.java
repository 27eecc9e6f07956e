// 017's HTTP response, which is 001's net.ResourceInfo under other names: its status code (001's id), status line
// (name), headers (properties) and body (data).
package unnamed;

import java.util.Map;

public class HttpResponse extends net.ResourceInfo {
    public HttpResponse(int status, String statusLine, Map headers, byte[] body) {
        super(status, statusLine, headers, body);
    }

    public int getStatus() {
        return getId();
    }

    public int getStatusCode() {
        return getId();
    }

    public String getHeader(String name) {
        return getProperty(name);
    }

    public byte[] getBody() {
        return getData();
    }
}
