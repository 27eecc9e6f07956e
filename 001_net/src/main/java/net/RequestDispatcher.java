// RequestDispatcher: the mod's own HTTP helper: builds GET requests and fetches a URL's bytes.
package net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;

/**
 * Fetches a URL's bytes, or describes a GET request as an HttpRequest. createRequest sets a 5000
 * timeout, the Java runtime's version as the agent and an empty header map. get uses the given
 * proxy and 5-second connect and read timeouts, and lets any IOException reach the caller.
 */
public class RequestDispatcher {
    public static HttpRequest createRequest(String url, Proxy proxy) throws IOException {
        return new HttpRequest(url, 5000, proxy, "GET", null, "Java/" + System.getProperty("java.version"), new LinkedHashMap(), null);
    }

    public static byte[] get(String url, Proxy proxy) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 only at the end of the stream, so the loop copies every chunk, each
            // up to 4096 bytes, until then.
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
    public static void dispatch(net.PendingRequest a0) {}
}
