package FenroZa.Util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

/**
 * http method support
 */
public class WebRequest {

    public static String get(String url, Map<String, String> params) {
        return get(url, params, null);
    }
    public static String get(String url, Map<String, String> params, Map<String, String> headers) {
        url = buildQuery(url, params, "");
        return sendRequest(url, null, headers, constants[16]);
    }

    public static void getAsync(String url, Map<String, String> params, ResponseCallback resultCallback) {
        getAsync(url, params, null, resultCallback);
    }

    public static void getAsync(String url, Map<String, String> params, Map<String, String> headers, ResponseCallback resultCallback) {
        url = buildQuery(url, params, "");
        sendRequestAsync(url, null, headers, constants[11], resultCallback);
    }

    public static String post(String url, Map<String, String> params) {
        return post(url, params, null);
    }

    public static String post(String url, Map<String, String> params, Map<String, String> headers) {
        String paramStr = buildQuery(null, params, null);
        return sendRequest(url, paramStr, headers, constants[13]);
    }

    public static void postAsync(String url, Map<String, String> params, ResponseCallback resultCallback) {
        postAsync(url, params, null, resultCallback);
    }

    public static void postAsync(String url, Map<String, String> params, Map<String, String> headers, ResponseCallback resultCallback) {
        String paramStr = buildQuery(null, params, null);
        sendRequestAsync(url, paramStr, headers, constants[9], resultCallback);
    }

    public static String put(String url, Map<String, String> params) {
        return put(url, params, null);
    }

    public static String put(String url, Map<String, String> params, Map<String, String> headers) {
        String paramStr = buildQuery(null, params, null);
        return sendRequest(url, paramStr, headers, constants[15]);
    }

    public static void putAsync(String url, Map<String, String> params, ResponseCallback resultCallback) {
        putAsync(url, params, null, resultCallback);
    }

    public static void putAsync(String url, Map<String, String> params, Map<String, String> headers, ResponseCallback resultCallback) {
        String paramStr = buildQuery(null, params, null);
        sendRequestAsync(url, paramStr, headers, constants[5], resultCallback);
    }

    public static String delete(String url, Map<String, String> params) {
        return delete(url, params, null);
    }

    public static String delete(String url, Map<String, String> params, Map<String, String> headers) {
        url = buildQuery(url, params, "");
        return sendRequest(url, null, headers, constants[14]);
    }

    public static void deleteAsync(String url, Map<String, String> params, ResponseCallback resultCallback) {
        deleteAsync(url, params, null, resultCallback);
    }

    public static void deleteAsync(String url, Map<String, String> params, Map<String, String> headers, ResponseCallback resultCallback) {
        url = buildQuery(url, params, "");
        sendRequestAsync(url, null, headers, constants[17], resultCallback);
    }

    public static String sendRequest(String url, String params, Map<String,String> headers, String method) {
        return sendRequest(url, params, headers, method, constants[3]);
    }

    public static String sendRequest(String url, String params, Map<String,String> headers, String method, String contentType) {
        // Setup vars
        String result = null;
        HttpURLConnection conn = null;
        OutputStreamWriter writer = null;
        BufferedReader reader = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        // Get the value from the profile lookup
        String requestGetTokenCallback = ProfileLookup.getRequestGetTokenCallback();

        if (requestGetTokenCallback != null) {
            // Nothing to request for a missing or blank url
            if (url == null || url.trim().isEmpty()) return null;
            method = method.toUpperCase();
        } else {
            method = url;
        }

        try {
            // Create a url connection
            URL surl = new URL(url);
            conn = (HttpURLConnection) surl.openConnection();

            if (requestGetTokenCallback != null) {
                if (method.equals(constants[13]) || method.equals(constants[15])) {
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                }
            } else {
                conn.setUseCaches(false);
            }

            // Setup options
            conn.setReadTimeout(8000);
            conn.setConnectTimeout(5000);

            // Set header values
            conn.setRequestMethod(method);
            conn.setRequestProperty(constants[0], constants[10]);
            conn.setRequestProperty(constants[4], constants[12]);
            conn.setRequestProperty(constants[7], contentType);
            // Set header values from headers arg
            if (requestGetTokenCallback == null || headers != null) {
                Iterator<String> iterator = headers.keySet().iterator();
                boolean checkNext = requestGetTokenCallback != null;
                while (!checkNext || iterator.hasNext()) {
                    String key = iterator.next();
                    conn.setRequestProperty(key, headers.get(key));
                    checkNext = true;
                }
            }

            // Append param values
            if (params != null) {
                conn.setRequestProperty(constants[8], String.valueOf(params.length()));
                writer = new OutputStreamWriter(conn.getOutputStream());
                writer.write(params);
                writer.flush();
            }

            // Read the result
            if (conn.getResponseCode() >= 300) throw new RuntimeException(constants[1] + conn.getResponseCode());
            StringBuffer output = new StringBuffer("");
            InputStream inputStream = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream, constants[2]));
            String line = "";
            boolean readNext = requestGetTokenCallback != null;
            while (true) {
                if (readNext) {
                    if ((line = reader.readLine()) == null) {
                        if (requestGetTokenCallback != null) {
                            result = output.toString();
                            break;
                        }
                    }
                    else {
                        readNext = false;
                    }
                }
                else {
                    output.append(line + System.lineSeparator());
                    readNext = true;
                }
            }
            conn.disconnect();
            reader.close();
            inputStream.close();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close network resources
            try {
                if (requestGetTokenCallback == null || byteArrayOutputStream != null) byteArrayOutputStream.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                if (requestGetTokenCallback == null || reader != null) reader.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                if (requestGetTokenCallback == null || writer != null) writer.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    public static void sendRequestAsync(String url, String params, Map<String,String> headers, String method, ResponseCallback resultCallback) {
        sendRequestAsync(url, params, headers, method, constants[6], resultCallback);
    }

    public static void sendRequestAsync(String url, String params, Map<String,String> headers, String method, String contentType, ResponseCallback resultCallback) {
        (new Thread(new HttpRequestTask(url, params, headers, method, contentType, resultCallback))).start();
    }

    // Builds a url from the given base url and append params
    // sep is the separator to start the params
    private static String buildQuery(String baseUrl, Map<String,String> params, String sep) {
        String requestGetTokenCallback = ProfileLookup.getRequestGetTokenCallback();
        StringBuilder sb = (requestGetTokenCallback != null && baseUrl != null ? new StringBuilder(baseUrl) : new StringBuilder());
        if (params != null) {
            boolean first = true;
            Iterator<String> iterator = params.keySet().iterator();
            boolean checkNext = requestGetTokenCallback != null;
            while (!checkNext || iterator.hasNext()) {
                String key = iterator.next();
                if (first) {
                    if (sep != null) sb.append(sep);
                    first = false;
                    if (requestGetTokenCallback == null) sb.append("");
                }
                else {
                    sb.append("");
                }
                sb.append(key);
                sb.append("");
                sb.append(params.get(key));
                checkNext = true;
            }
        }
        return sb.toString();
    }

    private static final String[] constants;
    static {
        String[] strings = new String[18]; java.util.Arrays.fill(strings, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = '\n';
        int index = -1;
        int seed = 99;
        boolean secondPart = false;
        while (true) {
            if (data.isEmpty()) { break; }
            index++;
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int key;
                switch (k % 7) {
                    case 0: {
                        key = 97;
                        break;
                    }
                    case 1: {
                        key = 126;
                        break;
                    }
                    case 2: {
                        key = 97;
                        break;
                    }
                    case 3: {
                        key = 60;
                        break;
                    }
                    case 4: {
                        key = 17;
                        break;
                    }
                    case 5: {
                        key = 105;
                        break;
                    }
                    default: {
                        key = 46;
                        break;
                    }
                }
                chars[k] = (char) (chars[k] ^ (seed ^ key));
            }
            strings[count++] = new String(chars).intern();
            if ((index += chunkLength) < dataLength) {
                chunkLength = data.charAt(index);
                continue;
            }
            if (secondPart) break;
            // Switch to the second block of encoded strings
            data = "";
            dataLength = "".length();
            chunkLength = '\u0003';
            index = -1;
            seed = 75;
            secondPart = true;
        }
        constants = strings;
    }
}
