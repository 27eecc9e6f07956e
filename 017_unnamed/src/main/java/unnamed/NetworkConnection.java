package unnamed;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class NetworkConnection {

  private String host = null;
  private int port = 0;
  private Proxy proxy = Proxy.NO_PROXY;

  private List<PendingRequest> requests = new LinkedList<PendingRequest>();
  private List<PendingRequest> outbound = new LinkedList<PendingRequest>();

  private Socket socket = null;
  private InputStream inputStream = null;
  private OutputStream outputStream = null;

  private RequestThread writerThread = null;
  private ConnectionReader readerThread = null;

  private int requestCount = 0;
  private boolean responding = false;
  private long timeoutMillis = 5000;
  private int maxRequests = 1000;
  private long lastActivity = System.currentTimeMillis();
  private boolean closed = false;

  private static final String NEWLINE = "\n";

  public static final int DEFAULT_TIMEOUT = 5000;
  public static final int READ_TIMEOUT = 5000;

  private static final Pattern ABSOLUTE_URL;

  public NetworkConnection(String host, int port) {
    this(host, port, Proxy.NO_PROXY);
  }

  public NetworkConnection(String host, int port, Proxy proxy) {
    this.host = host;
    this.port = port;
    this.proxy = proxy;

    this.writerThread = new RequestThread(this);
    this.writerThread.start();

    this.readerThread = new ConnectionReader(this);
    this.readerThread.start();
  }

  public synchronized boolean enqueue(PendingRequest pendingRequest) {
    if (isLimitReached()) {
      return false;
    }

    addTo(pendingRequest, requests);
    addTo(pendingRequest, outbound);
    ++requestCount;
    return true;
  }

  private void addTo(PendingRequest pendingRequest, List<PendingRequest> list) {
    list.add(pendingRequest);
    notifyAll();
  }

  public synchronized void attachSocket(Socket newSocket) throws IOException {
    if (closed) {
      return;
    } else if (socket != null) {
      throw new IllegalArgumentException(strings[13]);
    }

    socket = newSocket;
    socket.setTcpNoDelay(true);
    this.inputStream = socket.getInputStream();
    this.outputStream = new BufferedOutputStream(socket.getOutputStream());

    updateLastActivity();
    notifyAll();
  }

  public synchronized OutputStream getOutputStream() throws IOException, InterruptedException {
    while (outputStream == null) {
      checkTimeout();
      wait(1000L);
    }

    return outputStream;
  }

  public synchronized InputStream getInputStream() throws IOException, InterruptedException {
    while (inputStream == null) {
      checkTimeout();
      wait(1000L);
    }

    return inputStream;
  }

  public synchronized PendingRequest nextToSend() throws InterruptedException, IOException {
    if (outbound.size() <= 0 && outputStream != null) {
      outputStream.flush();
    }

    return waitForRequest(outbound, true);
  }

  public synchronized PendingRequest peekPending() throws InterruptedException {
    return waitForRequest(requests, false);
  }

  private PendingRequest waitForRequest(List<PendingRequest> requests, boolean remove) throws InterruptedException {
    while (requests.size() <= 0) {
      checkTimeout();
      wait(1000L);
    }

    updateLastActivity();
    return remove ? requests.remove(0) : requests.get(0);
  }

  private void checkTimeout() {
    if (socket != null) {
      long timeout = timeoutMillis;
      if (!requests.isEmpty()) {
        timeout = 5000L;
      }

      long timestamp = System.currentTimeMillis();
      if (timestamp > lastActivity + timeout) {
        shutdown(new InterruptedException(strings[8] + timeout));
      }
    }
  }

  private void updateLastActivity() {
    lastActivity = System.currentTimeMillis();
  }

  public synchronized void markActive(PendingRequest request) {
    if (!closed) {
      updateLastActivity();
    }
  }

  public synchronized void handleResponse(PendingRequest completed, HttpResponse httpResponse) {
	  if (closed) {
	      return;
	    }

	    responding = true;
	    updateLastActivity();
	    if (requests.isEmpty() || requests.get(0) != completed) {
	      throw new IllegalArgumentException(strings[2] + completed);
	    } else {
	      requests.remove(0);
	      completed.setActive(true);
	      String location = httpResponse.getHeader(strings[4]);
	      if (httpResponse.getStatus() / 100 == 3 && location != null && completed.getRequest().getAttempts() < 5) {
	        try {
	          location = this.resolveLocation(location, completed.getRequest());
	          HttpRequest request = HttpDownloader.createRequest(location, completed.getRequest().getProxy());
	          request.setAttempts(completed.getRequest().getAttempts() + 1);
	          PendingRequest pendingRequest = new PendingRequest(request, completed.getResourceKey());
	          HttpDownloader.dispatch(pendingRequest);
	        } catch (IOException e) {
	          completed.getResourceKey().onFailure(completed.getRequest(), e);
	        }
	      } else {
	        ResourceKey key = completed.getResourceKey();
	        key.onResponse(completed.getRequest(), httpResponse);
	      }

	      this.applyHeaders(httpResponse);
	    }
	  }

  private String resolveLocation(String location, HttpRequest httpRequest) {
    if (ABSOLUTE_URL.matcher(location).matches()) {
      return location;
    } else if (location.startsWith(strings[1])) {
      return strings[11] + location;
    } else {
      String host = httpRequest.getHost();
      if (httpRequest.getPort() != 80) {
        host = host + "" + httpRequest.getPort();
      }

      if (location.startsWith("")) {
        return strings[14] + host + location;
      } else {
        String path = httpRequest.getPath();
        int lastIndex = path.lastIndexOf("");
        if (lastIndex >= 0) {
          path = path.substring(0, lastIndex + 1);
          return strings[14] + host + path + location;
        } else {
          return strings[14] + host + "" + location;
        }
      }
    }
  }

  private void applyHeaders(HttpResponse res) {
    String connection = res.getHeader(strings[7]);
    if (connection != null && !connection.toLowerCase().equals(strings[3])) {
      shutdown(new EOFException(strings[6]));
    }

    String keepAlive = res.getHeader(strings[5]);
    if (keepAlive != null) {
      String[] params = SystemProps.split(keepAlive, strings[0]);
      String[] entries = params;
      int entryCount = params.length;

      for (int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
        String param = entries[entryIndex];
        String[] pair = this.splitOnce(param, '=');
        if (pair.length >= 2) {
          if (pair[0].equals(strings[10])) {
            int timeout = SystemProps.parseIntOr(pair[1], -1);
            if (timeout > 0) {
              timeoutMillis = (long)(timeout * 1000);
            }
          }

          if (pair[0].equals(strings[9])) {
            int max = SystemProps.parseIntOr(pair[1], -1);
            if (max > 0) {
              maxRequests = max;
            }
          }
        }
      }
    }
  }

  private String[] splitOnce(String text, char delimiter) {
    int index = text.indexOf(delimiter);
    if (index < 0) {
      return new String[]{text};
    } else {
      String key = text.substring(0, index);
      String value = text.substring(index + 1);
      return new String[]{key, value};
    }
  }

  public synchronized void failRequest(PendingRequest request, Exception exception) {
    shutdown(exception);
  }

  public synchronized void onRequestError(PendingRequest request, Exception exception) {
    shutdown(exception);
  }

  private synchronized void shutdown(Exception exception) {
	  if (closed) {
	      return;
	    }

	    closed = true;
	    failPending(exception);
	    if (writerThread != null) {
	      writerThread.interrupt();
	    }

	    if (readerThread != null) {
	      readerThread.interrupt();
	    }

	    try {
	      if (socket != null) {
	        socket.close();
	      }
	    } catch (IOException ignored) {
	    }

	    socket = null;
	    inputStream = null;
	    outputStream = null;
	  }

  private void failPending(Exception exception) {
    if (!requests.isEmpty()) {
      if (!responding) {
        PendingRequest first = requests.remove(0);
        first.getResourceKey().onFailure(first.getRequest(), exception);
        first.setActive(true);
      }

      while (!requests.isEmpty()) {
        PendingRequest request = requests.remove(0);
        HttpDownloader.dispatch(request);
      }
    }

  }

  public synchronized boolean isLimitReached() {
    return closed || requestCount >= maxRequests;
  }

  public int getRequestCount() {
    return requestCount;
  }

  public synchronized boolean hasPending() {
    return !requests.isEmpty();
  }

  public String getHost() {
    return host;
  }

  public int getPort() {
    return port;
  }

  public Proxy getProxy() {
    return proxy;
  }

  // The writer, 019's ProxyHttpThread, calls its steps under 019's names: the next request to send, the socket
  // attached, the request written (markActive) or failed (failRequest).
  public ResultHolder takeRequest() throws InterruptedException, IOException {
    return new QueuedRequest(nextToSend());
  }

  public void setSocket(Socket socket) throws IOException {
    attachSocket(socket);
  }

  public void complete(ResultHolder request) {
    markActive(((QueuedRequest) request).getPending());
  }

  public void fail(ResultHolder request, Exception exception) {
    failRequest(request == null ? null : ((QueuedRequest) request).getPending(), exception);
  }

  private static final String[] strings;

  // Unpacks the encoded string table: the first block uses key 28, the second key 14.
  static {
    String[] decoded = new String[15]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
    int stringCount = 0;
    String string = "";
    int stringLength = string.length();
    char charLength = 2;
    int charCount = -1;
    int key = 28;
    while (stringLength > 0) {
      ++charCount;
      char[] chars = string.substring(charCount, charCount + charLength).toCharArray();
      int charIndex = 0;
      do {
        char mask;
        switch (charIndex % 7) {
          case 0:
            mask = '/';
            break;
          case 1:
            mask = '6';
            break;
          case 2:
            mask = 'y';
            break;
          case 3:
            mask = '\u001a';
            break;
          case 4:
            mask = 'q';
            break;
          case 5:
            mask = '\u000f';
            break;
          default:
            mask = '\u0007';
        }

        chars[charIndex] = (char)(chars[charIndex] ^ key ^ mask);
        ++charIndex;
      } while (charIndex < chars.length);

      decoded[stringCount++] = new String(chars).intern();
      charCount += charLength;
      if (charCount < stringLength) {
        charLength = string.charAt(charCount);
      } else if (key == 28) {
        string = "";
        stringLength = string.length();
        charLength = 17;
        charCount = -1;
        key = 14;
      } else {
        break;
      }
    }

    strings = decoded;
    ABSOLUTE_URL = Pattern.compile(strings[12]);
  }
}
