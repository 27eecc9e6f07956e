package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.awa;

public class HttpDownloader {
	private static Map connections;
	public static final String propertyHeader;
	public static final String hostHeader;
	public static final String fixedHeader;
	public static final String sharedText8;
	public static final String sharedText4;
	public static final String pairedHeader;
	public static final String pairedHeaderValue;
	public static final String sharedText5;
	public static final String sharedText12;
	private static final String[] strings;

	public static void download(String address, RequestCallback callback) throws IOException {
		download(address, callback, Proxy.NO_PROXY);
	}

	public static void download(String address, RequestCallback callback, Proxy proxy) throws IOException {
		HttpRequest request = createRequest(address, proxy);
		PendingRequest pendingRequest = new PendingRequest(request, callback);

		dispatch(pendingRequest);
	}

	public static HttpRequest createRequest(String address, Proxy proxy) throws IOException {
		URL url = new URL(address);

		try {
			if (!url.getProtocol().equals(strings[18]))
				throw new IOException(strings[10] + url);
		}
		catch (IOException exception) {
			throw passThrough(exception);
		}

		String file = url.getFile();
		String host = url.getHost();

		int port = url.getPort();

		if (port <= 0) {
			port = 80;
		}

		String requestPrefix = strings[19];
		String requestSuffix = strings[11];
		Map<String, String> headers = new LinkedHashMap<>();

		headers.put(strings[7], strings[13] + System.getProperty(strings[9]));
		headers.put(strings[17], host);
		headers.put(strings[6], strings[2]);
		headers.put(strings[15], strings[14]);

		byte[] body = new byte[0];

		return new HttpRequest(host, port, proxy, requestPrefix, file, requestSuffix, headers, body);
	}

	public static void dispatch(PendingRequest pendingRequest) {
		HttpRequest request = pendingRequest.getRequest();
		awa[] guard = SystemProps.getGuardArray();
		ConnectionManager connectionManager = getOrCreateHost(request.getHost(), request.getPort(), request.getProxy());

		while (!connectionManager.enqueue(pendingRequest)) {
			removeHost(request.getHost(), request.getPort(), request.getProxy(), connectionManager);
			connectionManager = getOrCreateHost(request.getHost(), request.getPort(), request.getProxy());

			if (guard == null)
				break;
		}
	}

	private static synchronized ConnectionManager getOrCreateHost(String host, int port, Proxy proxy) {
		String key = hostKey(host, port, proxy);
		ConnectionManager connectionManager = (ConnectionManager) connections.get(key);

		if (connectionManager == null) {
			connectionManager = new ConnectionManager(host, port, proxy);
			connections.put(key, connectionManager);
		}

		return connectionManager;
	}

	private static synchronized void removeHost(String host, int port, Proxy proxy, ConnectionManager expected) {
		String key = hostKey(host, port, proxy);
		ConnectionManager connectionManager = (ConnectionManager) connections.get(key);
		try {
			if (connectionManager == expected)
				connections.remove(key);
		} catch (RuntimeException exception) {
			throw passThrough(exception);
		}
	}

	private static String hostKey(String host, int port, Proxy proxy) {
		return host + "" + port + "" + proxy;
	}

	public static byte[] fetchBytes(String address) throws IOException {
		return fetchBytes(address, Proxy.NO_PROXY);
	}

	public static byte[] fetchBytes(String address, Proxy proxy) throws IOException {
		HttpRequest request = createRequest(address, proxy);
		HttpResponse response = execute(request);

		try {
			if (response.getStatusCode() / 100 != 2)
				throw new IOException(strings[20] + response.getStatusCode());
		}
		catch (IOException exception) {
			throw passThrough(exception);
		}

		return response.getBody();
	}

	public static HttpResponse execute(HttpRequest request) throws IOException {
		Map<String, Object> results = new HashMap<>();
		String responseKey = strings[0];
		String errorKey = strings[16];
		ResourceKey callback = new ResultCollector(results); // the collector is a ResourceKey, which a RequestCallback extends
		HttpResponse response;
		synchronized (results) {
			PendingRequest pendingRequest = new PendingRequest(request, callback);
			dispatch(pendingRequest);
			try {
				results.wait();
			} catch (InterruptedException exception) {
				throw new InterruptedIOException(strings[1]);
			}
			Exception error = (Exception) results.get(strings[16]);
			if (error != null) {
				if (error instanceof IOException)
					throw (IOException) error;
				if (error instanceof RuntimeException)
					throw (RuntimeException) error;
				throw new RuntimeException(error.getMessage(), error);
			}
			response = (HttpResponse) results.get(strings[0]);
			if (response == null)
				throw new IOException(strings[3]);
		}
		return response;
	}

	public static boolean hasActiveConnections() {
		awa[] guard = SystemProps.getGuardArray();
		Iterator iterator = connections.values().iterator();
		boolean pending;
		while (iterator.hasNext()) {
			Object connectionManager = iterator.next();
			try {
				pending = ((ConnectionManager) connectionManager).hasPending();
				if (guard == null)
					return pending;
				if (pending)
					return true;
			} catch (RuntimeException exception) {
				throw passThrough(exception);
			}
			if (guard == null)
				break;
		}
		pending = false;
		return pending;
	}

	private static <T extends Exception> T passThrough(T exception) {
		return exception;
	}

	// Decodes the string table: first part in chunks with key 54, then a second part with key 72
	static
	{
		String[] decoded = new String[21]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char chunkLength = '\b';
		int position = -1;
		int key = 54;
		boolean lastPart = false;
		while (dataLength > 0) {
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 56;
						break;
					case 1:
						mask = 121;
						break;
					case 2:
						mask = 105;
						break;
					case 3:
						mask = 66;
						break;
					case 4:
						mask = 118;
						break;
					case 5:
						mask = 30;
						break;
					default:
						mask = 123;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);

			decoded[count++] = new String(chars).intern();

			if ((position += chunkLength) < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}

			if (lastPart)
				break;

			data = "";
			dataLength = "".length();
			chunkLength = '\u0003';
			position = -1;
			key = 72;
			lastPart = true;
		}

		strings = decoded;
		sharedText8 = strings[8];
		propertyHeader = strings[7];
		fixedHeader = strings[6];
		sharedText4 = strings[4];
		pairedHeaderValue = strings[14];
		pairedHeader = strings[15];
		sharedText12 = strings[12];
		sharedText5 = strings[5];
		hostHeader = strings[17];
		connections = new HashMap();
	}
}
