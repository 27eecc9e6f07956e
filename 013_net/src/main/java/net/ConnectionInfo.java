package net;

import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the target, proxy, credentials, headers and body of a connection.
 */
public class ConnectionInfo {
    private String host = null;
    private int port = 0;
    private Proxy proxy = Proxy.NO_PROXY;
    private String user = null;
    private String password = null;
    private String token = null;
    private Map<String, String> headers = new LinkedHashMap<String, String>();
    private byte[] body = null;
    private int retryCount = 0;

    public static final String FIFTH_STRING;
    public static final String FOURTH_STRING;
    public static final String FIRST_STRING;
    public static final String THIRD_STRING;
    public static final String SECOND_STRING;

    public ConnectionInfo(final String host, final int port, final Proxy proxy, final String user, final String password, final String token, final Map<String, String> headers, final byte[] body) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        this.user = user;
        this.password = password;
        this.token = token;
        this.headers = headers;
        this.body = body;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public String getUser() {
        return this.user;
    }

    public String getPassword() {
        return this.password;
    }

    public String getToken() {
        return this.token;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public byte[] getBody() {
        return this.body;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(final int retryCount) {
        this.retryCount = retryCount;
    }

    public Proxy getProxy() {
        return this.proxy;
    }

    static {
        final String[] decoded = new String[5];
        java.util.Arrays.fill(decoded, ""); // the emptied table: its strings load as empty strings
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        char chunkLength = '\u0004';
        int position = -1;
        int key = 70;
        boolean secondBlock = false;
        while (length > 0) {
            position++;
            final char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                switch (index % 7) {
                    case 0:
                        mask = 26;
                        break;
                    case 1:
                        mask = 14;
                        break;
                    case 2:
                        mask = 32;
                        break;
                    case 3:
                        mask = 40;
                        break;
                    case 4:
                        mask = 47;
                        break;
                    case 5:
                        mask = 99;
                        break;
                    default:
                        mask = 54;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < length) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            // continue with the second encoded block and its key
            encoded = "";
            length = encoded.length();
            chunkLength = '\u0004';
            position = -1;
            key = 73;
            secondBlock = true;
        }
        THIRD_STRING = decoded[2];
        SECOND_STRING = decoded[1];
        FIRST_STRING = decoded[0];
        FIFTH_STRING = decoded[4];
        FOURTH_STRING = decoded[3];
    }
}
