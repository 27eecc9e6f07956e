/*
 * Downloads a URL's whole body into memory, connecting directly when no proxy is given and failing
 * on a timeout or a non-2xx status.
 */
package net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/** Fetches a file over HTTP, through the game's proxy. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static byte[] download(String url, Proxy proxy) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy == null ? Proxy.NO_PROXY : proxy);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Integer division groups the status by hundreds: 204/100 = 2 passes, while 404/100 =
            // 4 throws with the code and URL.
            if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
            try (InputStream in = connection.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                in.transferTo(out);
                return out.toByteArray();
            }
        } finally {
            // Runs both on success and on any exception.
            connection.disconnect();
        }
    }
}
