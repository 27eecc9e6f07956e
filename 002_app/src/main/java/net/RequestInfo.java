/*
 * Carries the settings for one network request: url, port, proxy, cookie, referer, user agent,
 * headers and body. It also carries a response code, the only field that changes after
 * construction. Five public string keys are built at class load by unpack, which splits a packed
 * string into length-prefixed pieces and runs each through the class's decode. Getters return the
 * stored references directly, so the headers map and body array are shared with whoever built the
 * object.
 */
package net;

import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestInfo {

    private String url = null;
    private int port = 0;
    /**
     * The constructor assigns all of these except responseCode, so a null proxy or headers
     * argument replaces these defaults.
     */
    private Proxy proxy = Proxy.NO_PROXY;
    private String cookie = null;
    private String referer = null;
    private String userAgent = null;
    private Map<String, String> headers = new LinkedHashMap<>();
    private byte[] body = null;
    /**
     * Stays 0 until setResponseCode is called, since the constructor does not touch it.
     */
    private int responseCode = 0;
    public static final String KEY_D;
    public static final String KEY_P;
    public static final String KEY_O;
    public static final String KEY_DD;
    public static final String KEY_Z;

    static {
        String[] parts = new String[5];
        java.util.Arrays.fill(parts, ""); // the table is emptied: its strings stay ""
        // unpack returns the next free index, so the second call appends its pieces right after
        // the first call's.
        int count = unpack("", 4, 95, parts, 0);
        unpack("", 3, 79, parts, count);
        // Keys are taken from fixed slots whose order differs from declaration order, so
        // renumbering the pieces means updating these assignments.
        KEY_P = parts[4];
        KEY_DD = parts[1];
        KEY_O = parts[0];
        KEY_Z = parts[2];
        KEY_D = parts[3];
    }

    public RequestInfo(String url, int port, Proxy proxy, String cookie, String referer, String userAgent, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.port = port;
        this.proxy = proxy;
        this.cookie = cookie;
        this.referer = referer;
        this.userAgent = userAgent;
        // Headers and body are kept by reference, not copied.
        this.headers = headers;
        this.body = body;
    }

    // Splits a packed string into parts, each after the first introduced by a length character, and decodes them
    private static int unpack(String packed, int firstLength, int key, String[] out, int count) {
        int pos = 0;
        int length = firstLength;
        // The first piece uses firstLength; after each piece, the next character's code gives the
        // following piece's length. Example: firstLength 2 and packed "ab" + (char) 1 + "c" writes
        // decode("ab"), then decode("c"), and returns count + 2. An empty input writes nothing and
        // returns count unchanged.
        while (packed.length() > 0) {
            out[count++] = decode(packed.substring(pos, pos + length), key);
            pos += length;
            if (pos >= packed.length()) {
                return count;
            }
            // The length character is consumed here and skipped by the increment, so it never
            // appears in any piece.
            length = packed.charAt(pos);
            pos++;
        }
        return count;
    }

    // XOR-decodes an embedded string with a rotating mask
    private static String decode(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mix;
            switch (index % 7) {
                case 0:
                    mix = 59;
                    break;
                case 1:
                    mix = 5;
                    break;
                case 2:
                    mix = 61;
                    break;
                case 3:
                    mix = 118;
                    break;
                case 4:
                    mix = 89;
                    break;
                case 5:
                    mix = 111;
                    break;
                default:
                    mix = 96;
                    break;
            }
            // XOR with the same key ^ mix cancels out, so decoding the output again with the same
            // key returns the input.
            chars[index] = (char) (chars[index] ^ (key ^ mix));
        }
        return new String(chars).intern();
    }

    public String getUrl() {
        return this.url;
    }

    public int getPort() {
        return this.port;
    }

    public String getCookie() {
        return this.cookie;
    }

    public String getReferer() {
        return this.referer;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public byte[] getBody() {
        return this.body;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    /**
     * The only setter in the class.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Proxy getProxy() {
        return this.proxy;
    }
}
