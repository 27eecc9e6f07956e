/*
 * Performs HTTP transfers over HttpURLConnection, opening each connection through
 * URL.openConnection's proxy overload. download returns a 2xx body as bytes. post sends a byte
 * body with caller and fixed headers and returns the body text. openConnection and readJson let
 * callers run their own request and parse a 2xx JSON reply with Gson. Method, header names,
 * charset and error texts come from a string table filled in the static initializer, which also
 * sets the public CHARSET and CONTENT_TYPE.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.O;

public class HttpUtil {
	public static final String CHARSET;
	public static final String CONTENT_TYPE;

	public static byte[] download(String url) throws IOException {
		HttpURLConnection con = null;
		try {
			try {
				con = (HttpURLConnection)new URL(url).openConnection(O.b_3().i());
				con.setDoInput(true);
				con.setDoOutput(false);
				con.connect();
				// Integer division by 100 groups status codes by class, so any 2xx reply, such as
				// 204/100 == 2, takes the success path.
				if (con.getResponseCode() / 100 == 2) {
					InputStream inputStream = con.getInputStream();
					// getContentLength gives -1 when the length is unknown; the stream is then
					// read to its end instead.
					if (con.getContentLength() < 0) {
						return inputStream.readAllBytes();
					}
					// The buffer is sized to the declared length, and reads repeat because one
					// read may return fewer bytes. A declared length of 0 gives a single zero-byte
					// read and an empty array. An early end of stream throws with the URL in the
					// message.
					byte[] buffer = new byte[con.getContentLength()];
					int len = 0;
					do {
						int readLen = inputStream.read(buffer, len, buffer.length - len);
						if (readLen < 0) {
							throw new IOException(STRINGS[10] + url);
						}
						len += readLen;
					} while (len < buffer.length);
					byte[] arrayOfByte1 = buffer;

					return arrayOfByte1;
				}

				// On a non-2xx reply the error stream is closed before throwing, and the status
				// code is appended to the message.
				InputStream errorStream = con.getErrorStream();
				if (errorStream != null) {
					errorStream = con.getErrorStream();
					StreamUtil.closeQuietly(errorStream);
				}
				throw new IOException(STRINGS[9] + con.getResponseCode());
			}
			finally {
				// Runs on every path, including the early returns, and only after the body has
				// been fully read.
				if (con != null)
					con.disconnect();
			}
		}
		catch (IOException e) {
			throw e;
		}
	}

	/** 017: a connection to the address, through the game's proxy. */
	public static HttpURLConnection openConnection(String url) throws IOException {
		return (HttpURLConnection) new URL(url).openConnection(net.minecraft.client.ao.y().i());
	}

	/** 017: the answer's JSON body as the given type, or null (the failure handed to onFailure) for an answer other than 2xx. */
	public static <T> T readJson(HttpURLConnection connection, java.util.function.Consumer<HttpURLConnection> onFailure, Class<T> type) throws IOException {
		if (connection.getResponseCode() / 100 != 2) {
			onFailure.accept(connection);
			return null;
		}
		// The body is decoded as UTF-8 whatever charset the reply declares, and try-with-resources
		// closes the reader.
		try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
			return gson().fromJson(reader, type);
		}
	}

	public static com.google.gson.Gson gson() {
		return new com.google.gson.Gson();
	}

	public static String post(String url, Map<?, ?> headers, byte[] byteData) throws IOException {
		HttpURLConnection con = null;
		String response = null;
		try {
			try {
				con = (HttpURLConnection)new URL(url).openConnection(O.b_3().i());
				con.setRequestMethod(STRINGS[6]);
				// A null map sends only the fixed headers. Each key is cast to String, so a
				// non-String key throws ClassCastException; each value is turned into text by
				// concatenation, so a null value is sent as "null".
				if (headers != null) {
					Iterator<?> localIterator = headers.keySet().iterator();
					while (localIterator.hasNext()) {
						Object headerName = localIterator.next();
						String headerValue = "" + headers.get(headerName);
						con.setRequestProperty((String)headerName, headerValue);
					}
				}
				// The fixed properties are set after the caller's, and setRequestProperty replaces
				// a value, so a caller header with the same name is overwritten.
				con.setRequestProperty(STRINGS[8], STRINGS[0]);

				con.setRequestProperty(STRINGS[3], "" + byteData.length);
				con.setRequestProperty(STRINGS[5], STRINGS[2]);
				con.setUseCaches(false);
				con.setDoInput(true);
				con.setDoOutput(true);
				
				// The body is written and closed before getInputStream, which completes the
				// exchange; an error status makes getInputStream throw IOException.
				OutputStream outputStream = con.getOutputStream();
				outputStream.write(byteData);
				outputStream.flush();
				outputStream.close();

				InputStream in = con.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, STRINGS[7]));
				StringBuffer stringBuffer = new StringBuffer();
				String line;
				// readLine strips line endings and each line is re-joined with a carriage return,
				// so a body of a, newline, b comes back as a, CR, b, CR.
				while ((line = reader.readLine()) != null) {
					stringBuffer.append(line);
					stringBuffer.append('\r');
				}
				reader.close();
				response = stringBuffer.toString();
			}
			finally {
				if (con != null) {
					con.disconnect();
				}
			}
			return response;
		}
		catch (IOException e) {
			throw e;
		}
	}

	private static final String[] STRINGS;

	// decodes the string table from two encoded blocks, each with its own key
	static {
		String[] decoded = new String[11]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int KEY_LEN = 10;
		int KEY_IDX = 90;
		String _STRING = "";
		int _STRING_LEN = _STRING.length();
		int _CHAR = KEY_LEN;
		int _INDEX = 0;
		int _POSITION = -1;
		boolean _SECOND_BLOCK = false;
		// Same chunk-and-mask decoding as the other tables, using this class's masks, chunk
		// lengths and keys for its two blocks.
		while (_STRING_LEN > 0) {
			String _TINY_STRING = _STRING.substring(++_POSITION, _POSITION + _CHAR);
			char[] _c_TINY_STRING = _TINY_STRING.toCharArray();
			for (int i = 0, len = _c_TINY_STRING.length; i < len; i++) {
				int mask;
				switch (i % 7) {
				case 0:
					mask = 0x2b;
					break;
				case 1:
					mask = 0x2c;
					break;
				case 2:
					mask = 0x31;
					break;
				case 3:
					mask = 0x2e;
					break;
				case 4:
					mask = 0x42;
					break;
				case 5:
					mask = 0x57;
					break;
				default:
					mask = 0x65;
					break;
				}
				_c_TINY_STRING[i] ^= (KEY_IDX ^ mask);
			}
			decoded[_INDEX++] = new String(_c_TINY_STRING).intern();
			if ((_POSITION += _CHAR) < _STRING_LEN) {
				_CHAR = _STRING.charAt(_POSITION);
			} else if (!_SECOND_BLOCK) {
				_STRING = "";
				_STRING_LEN = _STRING.length();
				_CHAR = 15;
				_POSITION = -1;
				KEY_IDX = 73;
				_SECOND_BLOCK = true;
			} else {
				break;
			}
		}
		STRINGS = decoded;
		// The public constants are assigned only after the table exists, taking entries 1 and 4.
		CHARSET = STRINGS[1];
		CONTENT_TYPE = STRINGS[4];
	}
}
