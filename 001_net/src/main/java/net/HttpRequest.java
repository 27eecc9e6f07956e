/*
 * Holds the settings of one HTTP request: URL, timeout, proxy, method, content type, user agent,
 * header map and body. It also holds a response code that can be set later. The constructor fixes
 * every setting, and only responseCode changes afterwards, through setResponseCode. The static
 * initializer fills five public string constants by reading chunks of encoded data through decode
 * and keyTable.
 */
package net;

import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest
{
	
	/**
	 * String url, int timeout, Proxy proxy, String method, String contentType, String userAgent, Map headers, byte[] body
	 */
	public HttpRequest(String url, int timeout, Proxy proxy, String method, String contentType, String userAgent, Map headers, byte[] body){
		// The header map and body array are stored as passed, so later changes by the caller show
		// through getHeaders and getBody.
		super();
		this.url = url;
		this.timeout = timeout;
		this.proxy = proxy;
		this.method = method;
		this.contentType = contentType;
		this.userAgent = userAgent;
		this.headers = headers;
		this.body = body;
	}
	
	/**
	 * The constructor overwrites these initial values for every field except responseCode, which
	 * stays 0 until setResponseCode runs.
	 */
	private String url = null;
	private int timeout = 0;
	private Proxy proxy = Proxy.NO_PROXY;
	private String method = null;
	private String contentType = null;
	private String userAgent = null;
	private Map headers = new LinkedHashMap();
	private byte[] body = null;
	private int responseCode = 0;
	
	public String getUrl()
	{
		return url;
	}
	public int getTimeout()
	{
		return timeout;
	}
	public String getMethod()
	{
		return method;
	}
	public String getContentType()
	{
		return contentType;
	}
	public String getUserAgent()
	{
		return userAgent;
	}
	public Map getHeaders()
	{
		return headers;
	}
	public byte[] getBody()
	{
		return body;
	}
	public int getResponseCode()
	{
		return responseCode;
	}
	public void setResponseCode(int responseCode)
	{
		this.responseCode = responseCode;
	}
	public Proxy getProxy()
	{
		return proxy;
	}
	
	public static final String PRIMARY_VALUE;
	public static final String SECONDARY_VALUE;
	public static final String TERTIARY_VALUE;
	public static final String QUATERNARY_VALUE;
	public static final String QUINARY_VALUE;
	
	static
	{
		final String[] decoded = new String[5]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = 8;
		int key = 15;
		int pos = -1;
		boolean lastPart = false;

		// Uses the same chunk scheme as the other tables. After each chunk, the next char gives
		// the next chunk length. Once the first block ends, a second block is read with chunk
		// length 3 and key 100.
		while (dataLength > 0)
		{
				pos++;
				decoded[count++] = decode(data.substring(pos, pos + chunkLength), key);
				pos += chunkLength;
				if (pos < dataLength)
				{
						// each following chunk is prefixed by its length
						chunkLength = data.charAt(pos);
						continue;
				}
				if (lastPart) break;
				// the remaining strings come from a second block with its own key
				data = "";
				dataLength = data.length();
				chunkLength = 3;
				key = 100;
				pos = -1;
				lastPart = true;
		}

		// The constants take the slots out of order: for example, slot 0 becomes QUATERNARY_VALUE
		// and slot 3 becomes PRIMARY_VALUE.
		SECONDARY_VALUE = decoded[1];
		QUINARY_VALUE = decoded[2];
		TERTIARY_VALUE = decoded[4];
		QUATERNARY_VALUE = decoded[0];
		PRIMARY_VALUE = decoded[3];
	}

	private static String decode(String chunk, int key)
	{
		final char[] table = keyTable();
		final char[] chars = chunk.toCharArray();

		// XORing with key ^ table[c % 7] is its own inverse, and intern makes equal results share
		// one instance.
		for (int c = 0; c < chars.length; ++c) chars[c] = (char) (chars[c] ^ (key ^ table[c % table.length]));

		return new String(chars).intern();
	}

	private static char[] keyTable()
	{
		final char[] table = new char[7];

		table[0] = 36;
		table[1] = 90;
		table[2] = 23;
		table[3] = 32;
		table[4] = 38;
		table[5] = 82;
		table[6] = 57;

		return table;
		}
	}
