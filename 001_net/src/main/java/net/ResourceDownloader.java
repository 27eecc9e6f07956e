/*
 * Sends HTTP requests and resolves a base URL, taking header names, values and message text from a
 * string table the static block fills at class load, before any method can run. downloadBytes
 * fetches a URL into a byte array, and postRequest sends a body and returns the reply as text.
 * Both open their connection through the proxy from K.N().ac() and disconnect in a finally block,
 * even when they throw. resolveBaseUrl works out its URL once and keeps it in cachedUrl.
 */
package net;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.K;
import net.minecraft.r_;

public class ResourceDownloader {
    /**
     * Null until resolveBaseUrl first runs; after that it is never null again, because a fallback
     * is stored when nothing else was set.
     */
    private static String cachedUrl;
    public static final String userAgent;
    public static final String contentType;
    private static final String[] strings;

    public static byte[] downloadBytes(final String url) throws IOException {
        HttpURLConnection connection = null;
        try {
            // The single argument to openConnection must be a java.net.Proxy, so the request goes
            // through whatever proxy K.N().ac() returns.
            connection = (HttpURLConnection)new URL(url).openConnection(K.N().ac());
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.connect();
            // Integer division keeps only the status class: 204 gives 2 and passes, while 404
            // gives 4 and ends in an IOException carrying the code.
            if (connection.getResponseCode() / 100 != 2) {
                InputStream error = connection.getErrorStream();
                if (error != null) {
                    error = connection.getErrorStream();
                    r_.c(error);
                }
                throw new IOException(ResourceDownloader.strings[5] + connection.getResponseCode());
            }
            final InputStream stream = connection.getInputStream();
            // A negative length means none was sent, so the stream is read to its end instead of
            // into a sized array.
            if (connection.getContentLength() < 0) {
                return stream.readAllBytes();
            }
            final byte[] result = new byte[connection.getContentLength()];
            int position = 0;
            // One read may return fewer bytes than asked, so reading repeats until the array is
            // full, and a stream that ends early raises IOException with the URL. With a length of
            // 0, the single read asks for 0 bytes and the empty array is returned.
            do {
                final int read = stream.read(result, position, result.length - position);
                if (read < 0) {
                    throw new IOException(ResourceDownloader.strings[12] + url);
                }
                position += read;
            } while (position < result.length);
            return result;
        }
        finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String postRequest(final String url, final Map params, final byte[] content) throws IOException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection)new URL(url).openConnection(K.N().ac());
            connection.setRequestMethod(ResourceDownloader.strings[1]);
            // Caller headers are set first, so the fixed properties below replace any caller entry
            // under the same key; values are joined to text, so a null value is sent as the word
            // null.
            if (params != null) {
                final Iterator iterator = params.keySet().iterator();
                while (iterator.hasNext()) {
                    final String key = (String) iterator.next();
                    connection.setRequestProperty(key, "" + params.get(key));
                }
            }
            connection.setRequestProperty(ResourceDownloader.strings[0], ResourceDownloader.strings[13]);
            // content must not be null; its length goes into a header and the whole array is
            // written before the reply is read.
            connection.setRequestProperty(ResourceDownloader.strings[3], "" + content.length);
            connection.setRequestProperty(ResourceDownloader.strings[2], ResourceDownloader.strings[6]);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            final OutputStream out = connection.getOutputStream();
            out.write(content);
            out.flush();
            out.close();
            final InputStream is = connection.getInputStream();
            final BufferedReader rd = new BufferedReader(new InputStreamReader(is, ResourceDownloader.strings[11]));
            final StringBuffer response = new StringBuffer();
            String line;
            // readLine drops line endings and a carriage return is appended after every line, the
            // last included, so lines a and b come back as a\rb\r.
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();
            return response.toString();
        }
        finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * synchronized so that two first calls cannot both work out and store cachedUrl.
     */
    public synchronized static String resolveBaseUrl() {
        if (ResourceDownloader.cachedUrl == null) {
            try {
                final String property = System.getProperty(ResourceDownloader.strings[14]);
                // Only when r_.a accepts the property is cachedUrl set to the file: URL of the
                // strings[4] entry under K.N().W.
                if (r_.a(property, false)) {
                    final File home = K.N().W;
                    ResourceDownloader.cachedUrl = new File(home, ResourceDownloader.strings[4]).toURI().toURL().toExternalForm();
                }
            }
            catch (Exception e) {
                // An exception here is passed to r_.c as its class name and message, and the
                // fallback below still applies.
                r_.c(e.getClass().getName() + ResourceDownloader.strings[8] + e.getMessage());
            }
            if (ResourceDownloader.cachedUrl == null) {
                ResourceDownloader.cachedUrl = ResourceDownloader.strings[10];
            }
        }
        return ResourceDownloader.cachedUrl;
    }

    // Decodes the string table at class load.
    static {
        final String[] decoded = new String[15]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        // Segments are read from offset + 1 with the length in segmentLength; the first length is
        // fixed here, and each later one is the character just before its segment.
        char segmentLength = '\f';
        int offset = -1;
        int key = 49;
        boolean secondPart = false;
        while (encodedLength > 0) {
            offset++;
            final char[] chars = encoded.substring(offset, offset + segmentLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 81;
                        break;
                    case 1:
                        mask = 40;
                        break;
                    case 2:
                        mask = 40;
                        break;
                    case 3:
                        mask = 66;
                        break;
                    case 4:
                        mask = 20;
                        break;
                    case 5:
                        mask = 72;
                        break;
                    default:
                        mask = 79;
                        break;
                }
                // Each character is XORed with key ^ mask, where mask depends on its index mod 7.
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((offset += segmentLength) < encodedLength) {
                segmentLength = encoded.charAt(offset);
                continue;
            }
            // When the first encoded string runs out, the loop restarts once on a second string
            // with its own first length and key, and secondPart ends it after that one.
            if (secondPart) {
                break;
            }
            encoded = "";
            encodedLength = "".length();
            segmentLength = '\n';
            offset = -1;
            key = 51;
            secondPart = true;
        }
        strings = decoded;
        contentType = decoded[7];
        userAgent = decoded[9];
        ResourceDownloader.cachedUrl = null;
    }
}
