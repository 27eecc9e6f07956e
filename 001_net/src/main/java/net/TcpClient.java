/*
 * Runs one persistent connection whose socket is attached after construction. Two worker threads
 * start in the constructor and block on this object's monitor until streams or queued requests
 * appear. Each accepted request goes into two lists: one holds requests awaiting a response, and
 * the other is drained by takeResponse. handleResponse must receive the head of the awaiting list;
 * it follows redirects through RequestDispatcher and reads header options that change the idle
 * timeout and the request limit. The first failure closes the connection for good, reports or
 * re-dispatches the requests still waiting, and drops the socket and streams.
 */
package net;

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

import net.minecraft.jx;
import net.minecraft.r_;

public class TcpClient {
   private String host = null;
   private int port;
   private Proxy proxy;
   /**
    * Requests still awaiting a response, in send order; handleResponse checks its head,
    * peekRequest reads it without removing, and notifyFailure drains it.
    */
   private List requestQueue;
   /**
    * The same requests as the list above, kept separately so takeResponse can remove them
    * independently of response handling.
    */
   private List responseQueue;
   private Socket socket;
   private InputStream input;
   private OutputStream output;
   private RequestSenderThread readerThread;
   private ResponseReaderThread writerThread;
   /**
    * Counts every accepted enqueue and is never decremented here; isReady compares it with
    * sendThreshold.
    */
   private int sentCount;
   /**
    * Becomes true once any response has been handled, which decides whether notifyFailure fails
    * the head request or re-dispatches it.
    */
   private boolean sending;
   /**
    * Idle limit used only while no request is waiting; a header option can replace it.
    */
   private long timeoutMillis;
   private int sendThreshold;
   private long lastActivityTime;
   /**
    * One-way flag set by handleFailure; once set, enqueue, attachSocket, markActive and
    * handleResponse become no-ops or refusals.
    */
   private boolean closed;
   private static final String NEWLINE = "\n";
   public static final int CONNECT_TIMEOUT = 5000;
   public static final int READ_TIMEOUT = 5000;
   private static final Pattern ABSOLUTE_URL_PATTERN;
   private static final String[] STRINGS;

   static {
      String[] decoded = new String[16]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char partLength = '\u0019';
      int key = 31;
      boolean secondPart = false;
      int pos = -1;

      // Each part is prefixed by its length and XOR-masked with the key and a 7-step table.
      while (packedLength > 0) {
         pos++;
         char[] chars = packed.substring(pos, pos + partLength).toCharArray();

         for(int k = 0; k < chars.length; k++) {
            int mask;
            switch(k % 7) {
            case 0:
               mask = 38;
               break;
            case 1:
               mask = 120;
               break;
            case 2:
               mask = 61;
               break;
            case 3:
               mask = 36;
               break;
            case 4:
               mask = 33;
               break;
            case 5:
               mask = 94;
               break;
            default:
               mask = 4;
               break;
            }

            chars[k] = (char)(chars[k] ^ (key ^ mask));
         }

         decoded[count++] = new String(chars).intern();
         if((pos += partLength) < packedLength) {
            partLength = packed.charAt(pos);
            continue;
         }

         if(secondPart) {
            break;
         }

         packed = "";
         packedLength = "".length();
         partLength = '\u0011';
         pos = -1;
         key = 48;
         secondPart = true;
      }

      STRINGS = decoded;
      ABSOLUTE_URL_PATTERN = Pattern.compile(STRINGS[2]);
   }

   public TcpClient(String host, int port) {
      this(host, port, Proxy.NO_PROXY);
   }

   /**
    * The workers start before any socket exists and wait in the stream getters; checkTimeout
    * returns early while the socket is null, so no idle timeout can fire before attachSocket.
    */
   public TcpClient(String host, int port, Proxy proxy) {
      this.port = 0;
      this.proxy = Proxy.NO_PROXY;
      this.requestQueue = new LinkedList();
      this.responseQueue = new LinkedList();
      this.socket = null;
      this.input = null;
      this.output = null;
      this.readerThread = null;
      this.writerThread = null;
      this.sentCount = 0;
      this.sending = false;
      this.timeoutMillis = 5000L;
      this.sendThreshold = 1000;
      this.lastActivityTime = System.currentTimeMillis();
      this.closed = false;
      this.host = host;
      this.port = port;
      this.proxy = proxy;
      this.readerThread = new RequestSenderThread(this);
      this.readerThread.start();
      this.writerThread = new ResponseReaderThread(this);
      this.writerThread.start();
      if(jx.aD() != null) {
         ResourceInfo.setSharedArray(new jx[1]);
      }

   }

   /**
    * Refused when isReady is true, that is after close or once sentCount reaches the threshold:
    * with the default 1000, the 1001st call returns false. Each add wakes every waiter.
    */
   public synchronized boolean enqueue(PendingRequest request) {
      if(this.isReady()) {
         return false;
      }

      this.addToQueue(request, this.requestQueue);
      this.addToQueue(request, this.responseQueue);
      ++this.sentCount;
      return true;
   }

   private void addToQueue(PendingRequest request, List queue) {
      queue.add(request);
      this.notifyAll();
   }

   /**
    * Only one socket is accepted per client; the activity clock restarts here so the idle timeout
    * counts from attach, not from construction.
    */
   public synchronized void attachSocket(Socket socket) throws IOException {
      if(this.closed) {
         return;
      }

      if(this.socket != null) {
         throw new IllegalArgumentException(STRINGS[14]);
      }

      this.socket = socket;
      this.socket.setTcpNoDelay(true);
      this.input = this.socket.getInputStream();
      this.output = new BufferedOutputStream(this.socket.getOutputStream());
      this.updateLastActivity();
      this.notifyAll();
   }

   /**
    * wait releases the monitor, so attachSocket can run while this loops; each wakeup or
    * one-second lapse rechecks the idle timeout.
    */
   public synchronized OutputStream getOutputStream() throws IOException, InterruptedException {
      while(this.output == null) {
         this.checkTimeout();
         this.wait(1000L);
      }

      return this.output;
   }

   public synchronized InputStream getInputStream() throws IOException, InterruptedException {
      while(this.input == null) {
         this.checkTimeout();
         this.wait(1000L);
      }

      return this.input;
   }

   /**
    * When no responses are queued, flushing first writes out buffered requests so the peer can
    * answer them before this call blocks.
    */
   public synchronized PendingRequest takeResponse() throws InterruptedException, IOException {
      // Push out buffered requests before waiting for their responses.
      if(this.responseQueue.size() <= 0 && this.output != null) {
         this.output.flush();
      }

      return this.takeFromQueue(this.responseQueue, true);
   }

   public synchronized PendingRequest peekRequest() throws InterruptedException {
      return this.takeFromQueue(this.requestQueue, false);
   }

   /**
    * Blocks in one-second waits, checking the idle timeout each time; a successful take counts as
    * activity.
    */
   private PendingRequest takeFromQueue(List queue, boolean remove) throws InterruptedException {
      while(queue.size() <= 0) {
         this.checkTimeout();
         this.wait(1000L);
      }

      this.updateLastActivity();
      if(remove) {
         return (PendingRequest)queue.remove(0);
      }

      return (PendingRequest)queue.get(0);
   }

   /**
    * Example: with the default 5000 ms and last activity at time t, a check at t+5001 fails the
    * connection. While requests wait, the limit is fixed at 5000 ms even if a header raised
    * timeoutMillis.
    */
   private void checkTimeout() {
      if(this.socket == null) {
         return;
      }

      long timeout = this.timeoutMillis;
      if(this.requestQueue.size() > 0) {
         timeout = 5000L;
      }

      long now = System.currentTimeMillis();
      if(now > this.lastActivityTime + timeout) {
         this.handleFailure(new InterruptedException(new StringBuilder(STRINGS[15]).append(timeout).toString()));
      }

   }

   private void updateLastActivity() {
      this.lastActivityTime = System.currentTimeMillis();
   }

   public synchronized void markActive(PendingRequest request) {
      if(this.closed) {
         return;
      }

      this.updateLastActivity();
   }

   /**
    * The response must belong to the head of the awaiting list, otherwise IllegalArgumentException
    * is thrown after the flag and clock are already updated. readHeaders runs after the callback
    * or redirect in every branch.
    */
   public synchronized void handleResponse(PendingRequest request, ResourceInfo response) {
      if(this.closed) {
         return;
      }

      this.sending = true;
      this.updateLastActivity();
      if(this.requestQueue.size() <= 0 || this.requestQueue.get(0) != request) {
         throw new IllegalArgumentException(new StringBuilder(STRINGS[4]).append(request).toString());
      }

      this.requestQueue.remove(0);
      request.setCancelled(true);
      String location = response.getProperty(STRINGS[5]);
      // 3xx responses are followed up to five times.
      if(response.getId() / 100 == 3 && location != null && request.getRequest().getResponseCode() < 5) {
         try {
            HttpRequest redirect = RequestDispatcher.createRequest(this.resolveRedirectUrl(location, request.getRequest()), request.getRequest().getProxy());
            redirect.setResponseCode(request.getRequest().getResponseCode() + 1);
            RequestDispatcher.dispatch(new PendingRequest(redirect, request.getCallback()));
         } catch (IOException e) {
            // Building the redirect request can fail; the original callback then gets the error
            // instead of a response.
            request.getCallback().onFailure(request.getRequest(), e);
         }
      } else {
         request.getCallback().onResponse(request.getRequest(), response);
      }

      this.readHeaders(response);
   }

   /**
    * A location matching the compiled pattern is returned unchanged; otherwise the result is
    * assembled from the request's getUrl value, plus its getTimeout value whenever that is not 80,
    * and the location.
    */
   private String resolveRedirectUrl(String location, HttpRequest request) {
      if(ABSOLUTE_URL_PATTERN.matcher(location).matches()) {
         return location;
      }

      if(location.startsWith(STRINGS[10])) {
         return new StringBuilder(STRINGS[6]).append(location).toString();
      }

      String hostPart = request.getUrl();
      if(request.getTimeout() != 80) {
         hostPart = new StringBuilder(String.valueOf(hostPart)).append("").append(request.getTimeout()).toString();
      }

      if(location.startsWith("")) {
         return new StringBuilder(STRINGS[9]).append(hostPart).append(location).toString();
      }

      String path = request.getContentType();
      int lastIndex = path.lastIndexOf("");
      if(lastIndex >= 0) {
         return new StringBuilder(STRINGS[3]).append(hostPart).append(path.substring(0, lastIndex + 1)).append(location).toString();
      }

      return new StringBuilder(STRINGS[3]).append(hostPart).append("").append(location).toString();
   }

   /**
    * A matching header whose lowercased value differs from the expected one closes the connection
    * after the callback has already run. The option header is then split into entries, and each
    * entry is split once at '='.
    */
   private void readHeaders(ResourceInfo response) {
      String value = response.getProperty(STRINGS[11]);
      if(value != null && !value.toLowerCase().equals(STRINGS[8])) {
         this.handleFailure(new EOFException(STRINGS[0]));
      }

      String options = response.getProperty(STRINGS[7]);
      if(options == null) {
         return;
      }

      String[] params = r_.a(options, STRINGS[1]);
      for(int i = 0; i < params.length; i++) {
         String[] pair = this.splitOnce(params[i], '=');
         // Entries without '=' carry no value and are skipped.
         if(pair.length < 2) {
            continue;
         }

         if(pair[0].equals(STRINGS[12])) {
            int seconds = r_.b(pair[1], -1);
            if(seconds > 0) {
               // Seconds become milliseconds, e.g. 15 gives 15000; results of zero or below leave
               // the previous value.
               this.timeoutMillis = seconds * 1000;
            }
         }

         if(pair[0].equals(STRINGS[13])) {
            int limit = r_.b(pair[1], -1);
            if(limit > 0) {
               this.sendThreshold = limit;
            }
         }
      }
   }

   /**
    * Splits at the first separator only: "a=b=c" gives ["a", "b=c"]; text without the separator
    * gives a one-element array holding the whole text.
    */
   private String[] splitOnce(String text, char separator) {
      int index = text.indexOf(separator);
      if(index < 0) {
         String[] single = new String[1];
         single[0] = text;
         return single;
      }

      String head = text.substring(0, index);
      String tail = text.substring(index + 1);
      return new String[]{head, tail};
   }

   public synchronized void onRequestFailed(PendingRequest request, Exception e) {
      this.handleFailure(e);
   }

   public synchronized void onRequestError(PendingRequest request, Exception e) {
      this.handleFailure(e);
   }

   /**
    * Runs only once, as closed is checked and set first. Waiting requests are handled before the
    * threads are interrupted and the streams are nulled, and a close error is ignored because the
    * connection is being dropped anyway.
    */
   private synchronized void handleFailure(Exception e) {
      if(this.closed) {
         return;
      }

      this.closed = true;
      this.notifyFailure(e);
      if(this.readerThread != null) {
         this.readerThread.interrupt();
      }

      if(this.writerThread != null) {
         this.writerThread.interrupt();
      }

      try {
         if(this.socket != null) {
            this.socket.close();
         }
      } catch (IOException ignored) {
         // the connection is dropped anyway
      }

      this.socket = null;
      this.input = null;
      this.output = null;
   }

   /**
    * Example: with [A, B, C] waiting and no response handled, A's callback gets the error and B
    * and C are re-dispatched; once a response has been handled, all three are re-dispatched.
    */
   private void notifyFailure(Exception e) {
      if(this.requestQueue.size() <= 0) {
         return;
      }

      // Without any response yet, the first request is reported as failed; the rest are dispatched again.
      if(!this.sending) {
         PendingRequest first = (PendingRequest)this.requestQueue.remove(0);
         first.getCallback().onFailure(first.getRequest(), e);
         first.setCancelled(true);
      }

      while(this.requestQueue.size() > 0) {
         RequestDispatcher.dispatch((PendingRequest)this.requestQueue.remove(0));
      }
   }

   /**
    * True means no more requests are accepted: either closed, or sentCount has reached
    * sendThreshold.
    */
   public synchronized boolean isReady() {
      if(this.closed) {
         return true;
      }

      return this.sentCount >= this.sendThreshold;
   }

   public int getSentCount() {
      return this.sentCount;
   }

   public synchronized boolean hasPending() {
      return this.requestQueue.size() > 0;
   }

   public String getHost() {
      return this.host;
   }

   public int getPort() {
      return this.port;
   }

   public Proxy getProxy() {
      return this.proxy;
   }
}
