/*
 * Manages one socket-based request/response connection whose reader and writer threads share state
 * through this object's monitor. Each accepted request goes into two FIFO queues: the writer side
 * drains incomingQueue through takeNext, while outgoingQueue keeps every request until onResponse
 * matches its answer, strictly in order, to the head. Callers block in wait loops until attach
 * supplies a socket or offer supplies work, and each wake-up runs checkTimeout, which closes the
 * connection after too long without activity. On close, queued requests are failed or handed back
 * to RequestDispatcher. Strings and numeric constants come from static tables decoded lazily by
 * data, decodeInt and decodeLong.
 */
package net;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.ArrayUtil;

/**
 * All mutable state is read and written while holding this object's monitor; wait and notifyAll on
 * the same monitor connect producers (offer, attach) with the blocked stream and queue getters.
 */
public class SocketConnection {

    private String host = null;
    private int port = 0;
    private Proxy proxy = Proxy.NO_PROXY;

    // Requests that have not been answered yet
    private final List<SlotBinding> outgoingQueue = new LinkedList<>();
    // Requests not yet taken by takeNext
    private final List<SlotBinding> incomingQueue = new LinkedList<>();

    /**
     * Stays null until attach and is set back to null by closeWithError; checkTimeout does nothing
     * while it is null.
     */
    private Socket socket = null;
    private InputStream inputStream = null;
    private OutputStream outputStream = null;

    /**
     * Both threads receive this connection and are interrupted by closeWithError.
     */
    private ReaderThread readerThread = null;
    private WriterThread writerThread = null;

    /**
     * Counts accepted offers and is never decremented, so once it reaches minAttempts this
     * connection refuses further work for good.
     */
    private int attempts = 0;
    /**
     * Set by the first handled response and never cleared; failQueued reads it to decide whether
     * the head of outgoingQueue is failed or resubmitted.
     */
    private boolean pendingFlush = false;

    // Updated from response entries
    private long timeout = decodeLong(13729, 408827400238656963L);
    /**
     * Starts from a decoded constant and is replaced by any positive value a response supplies in
     * readConnectionSettings.
     */
    private int minAttempts = decodeInt(22514, 2550622538389829850L);
    /**
     * Measured from construction until updateActivity first moves it; checkTimeout compares the
     * clock against this value.
     */
    private long lastActivity = System.currentTimeMillis();
    /**
     * Once true it stays true; attach, markActive and onResponse return early, and isAvailable
     * reports true.
     */
    private boolean closed = false;

    private static final String NEWLINE = "\n";

    /**
     * Both are assigned from the same decoded slot in the static block, so they always hold the
     * same value.
     */
    public static final int BUFFER_SIZE;
    public static final int MAX_RETRIES;

    // Locations matching this are used unchanged
    private static final Pattern LOCATION_PATTERN;

    /**
     * Connects without a proxy by delegating to the three-argument constructor.
     */
    public SocketConnection(String host, int port) {
        this(host, port, Proxy.NO_PROXY);
    }

    /**
     * The threads start before any socket exists, so their calls to getInputStream,
     * getOutputStream, takeNext or peek block until attach or offer wakes them.
     */
    public SocketConnection(String host, int port, Proxy proxy) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;

        // Start reader and writer threads
        this.readerThread = new ReaderThread(this);
        this.readerThread.start();

        this.writerThread = new WriterThread(this);
        this.writerThread.start();
    }

    /**
     * Offers a request to this connection. Returns true if accepted.
     */
    public synchronized boolean offer(SlotBinding binding) {
        // Check if connection can accept more work
        if (this.isAvailable()) {
            return false;
        }

        // The same binding enters both queues under one lock: takeNext removes it from
        // incomingQueue once it is taken for sending, and onResponse removes it from outgoingQueue
        // once answered.
        this.addToList(binding, this.outgoingQueue);
        this.addToList(binding, this.incomingQueue);
        attempts++;

        return true;
    }

    /**
     * Must be called while holding the monitor, as both callers are synchronized; notifyAll wakes
     * threads blocked in takeFrom on either queue.
     */
    private void addToList(SlotBinding binding, List<SlotBinding> list) {
        list.add(binding);
        notifyAll();
    }

    /**
     * Attaches a connected socket.
     */
    public synchronized void attach(Socket socket) throws IOException {
        if (this.closed) {
            return;
        }

        if (this.socket != null) {
            throw new IllegalArgumentException(data(-16520, -3502));
        }

        this.socket = socket;
        // Nagle's algorithm is turned off and output goes through a buffer, so bytes leave only
        // when the stream is flushed, as takeNext does when it runs out of requests.
        this.socket.setTcpNoDelay(true);
        this.inputStream = this.socket.getInputStream();
        this.outputStream = new BufferedOutputStream(this.socket.getOutputStream());

        // Resets the idle clock so the timeout counts from the moment of connecting, then wakes
        // threads waiting in the stream getters.
        updateActivity();
        notifyAll();
    }

    /**
     * Gets the output stream for writing requests.
     */
    public synchronized OutputStream getOutputStream() throws IOException, InterruptedException {
        while (this.outputStream == null) {
            checkTimeout();
            wait(decodeLong(19688, 6117722698723398795L));
        }
        return this.outputStream;
    }

    /**
     * Gets the input stream for reading responses.
     */
    public synchronized InputStream getInputStream() throws IOException, InterruptedException {
        while (this.inputStream == null) {
            checkTimeout();
            wait(decodeLong(16720, 4699970918590290225L));
        }
        return this.inputStream;
    }

    /**
     * Takes the next request waiting to be sent.
     */
    public synchronized SlotBinding takeNext() throws InterruptedException, IOException {
        if (this.incomingQueue.size() <= 0 && this.outputStream != null) {
            // Flush output before waiting for more requests
            this.outputStream.flush();
        }

        return this.takeFrom(this.incomingQueue, true);
    }

    /**
     * Peeks at the oldest unanswered request.
     */
    public synchronized SlotBinding peek() throws InterruptedException {
        return this.takeFrom(this.outgoingQueue, false);
    }

    /**
     * Shared wait loop for both queues; a successful return counts as activity, which restarts the
     * idle clock checked by checkTimeout.
     */
    private SlotBinding takeFrom(List<SlotBinding> list, boolean remove) throws InterruptedException {
        while (list.size() <= 0) {
            checkTimeout();
            wait(decodeLong(19688, 6117722698723398795L));
        }
        updateActivity();

        if (remove) {
            return list.remove(0);
        }

        return list.get(0);
    }

    /**
     * Checks if connection has timed out.
     */
    private void checkTimeout() {
        if (this.socket == null) {
            return;
        }

        long currentTimeout = this.timeout;

        // A different timeout applies while requests await an answer
        if (this.outgoingQueue.size() > 0) {
            // While any request awaits an answer, a fixed decoded limit replaces the timeout taken
            // from response settings, so that setting governs only the idle case.
            currentTimeout = decodeLong(2989, 4958291856006140877L);
        }

        long now = System.currentTimeMillis();
        if (now > this.lastActivity + currentTimeout) {
            // Closing nulls the streams and fails or resubmits queued work; the exception message
            // ends with the limit that was exceeded.
            closeWithError(new InterruptedException(data(-16515, -26647) + currentTimeout));
        }
    }

    /**
     * Updates last activity time.
     */
    private void updateActivity() {
        this.lastActivity = System.currentTimeMillis();
    }

    /**
     * Records activity unless the connection is closed.
     */
    public synchronized void markActive(SlotBinding binding) {
        if (closed) {
            return;
        }
        updateActivity();
    }

    /**
     * Called when a response completes.
     */
    public synchronized void onResponse(SlotBinding binding, DataEntry entry) {
        if (closed) {
            return;
        }

        // From here on, failQueued no longer fails the head request if the connection later
        // closes.
        pendingFlush = true;
        updateActivity();

        if (outgoingQueue.size() > 0 && outgoingQueue.get(0) == binding) {
            outgoingQueue.remove(0);
            binding.setHidden(true);

            String location = entry.getAttribute(data(-16514, -17100));

            // Resubmit to the resolved address, or hand the entry to the listener
            if (entry.getId() / decodeInt(1540, 6326267259814177066L) == 3 && location != null
                    && binding.getOwner().getStatus() < 5) {

                try {
                    // The new request goes to the resolved location through the owner's proxy,
                    // carries the owner's status plus one, and is dispatched with the original
                    // listener style.
                    RequestInfo retry = RequestDispatcher.createRequest(resolveLocation(location, binding.getOwner()), binding.getOwner().getProxy());
                    retry.setResponseCode(binding.getOwner().getStatus() + 1);
                    RequestDispatcher.submit(new SlotBinding(retry, binding.getStyle()));
                } catch (IOException e) {
                    // A failure to build the new request goes to the listener; the connection
                    // itself stays open.
                    binding.getStyle().onFailed(binding.getOwner(), e);
                }
            } else {
                binding.getStyle().onFinished(binding.getOwner(), entry);
            }

            // Runs after the listener has been told, so a close triggered here affects only the
            // requests still queued behind this one.
            readConnectionSettings(entry);
        } else {
            throw new IllegalArgumentException(data(-16524, -12334) + binding);
        }
    }

    /**
     * Resolves an address against the given request.
     */
    private String resolveLocation(String location, RequestInfo request) {
        if (LOCATION_PATTERN.matcher(location).matches()) {
            return location;
        }

        if (location.startsWith(data(-16522, -15528))) {
            return data(-16523, 31462) + location;
        }

        // Build the base from the current request
        String baseUrl = request.getUrl();

        // The port is appended to the base only when it differs from a decoded default.
        if (request.getPort() != decodeInt(4258, 3666033970642780041L)) {
            baseUrl += "" + request.getPort();
        }

        if (location.startsWith("")) {
            return data(-16528, -3243) + baseUrl + location;
        }

        // Otherwise, relative to the current request's path
        String referer = request.getReferer();
        int lastSlash = referer.lastIndexOf("");
        if (lastSlash >= 0) {
            return data(-16518, -26980) + baseUrl + referer.substring(0, lastSlash + 1) + location;
        }

        return data(-16518, -26980) + baseUrl + "" + location;
    }

    /**
     * Reads connection settings from the response.
     */
    private void readConnectionSettings(DataEntry entry) {
        String flagValue = entry.getAttribute(data(-16517, 19340));
        if (flagValue != null && !flagValue.equalsIgnoreCase(data(-16516, -12494))) {
            // Closing here does not stop the method, so settings in the same response are still
            // parsed and stored.
            closeWithError(new EOFException(data(-16525, 25494)));
        }

        String paramsValue = entry.getAttribute(data(-16526, 30004));
        if (paramsValue == null) {
            return;
        }

        // Each token is split only at its first separator, and tokens without a separator are
        // skipped.
        String[] tokens = ArrayUtil.tokenize(paramsValue, data(-16527, -12434));
        for (int i = 0; i < tokens.length; i++) {
            String[] parts = splitOnce(tokens[i], (char) decodeInt(23243, 3171266293468902882L));
            if (parts.length < 2) {
                continue;
            }

            if (parts[0].equals(data(-16519, -14140))) {
                // Unparsable values become -1 and, like zero or negative values, leave the current
                // setting untouched.
                int value = ArrayUtil.parseInt(parts[1], -1);
                if (value > 0) {
                    // The parsed number is multiplied by the same decoded slot that the wait loops
                    // use as their wait interval.
                    this.timeout = value * decodeLong(19688, 6117722698723398795L);
                }
            }

            if (parts[0].equals(data(-16521, 4207))) {
                int value = ArrayUtil.parseInt(parts[1], -1);
                if (value > 0) {
                    this.minAttempts = value;
                }
            }
        }
    }

    /**
     * Splits a string at first occurrence of separator.
     */
    private String[] splitOnce(String str, char separator) {
        int index = str.indexOf(separator);

        if (index < 0) {
            return new String[] { str };
        }

        return new String[] { 
            str.substring(0, index), 
            str.substring(index + 1) 
        };
    }

    /**
     * Closes the connection with the given error.
     */
    public synchronized void reportError(SlotBinding binding, Exception e) {
        closeWithError(e);
    }

    /**
     * Closes the connection with the given error.
     */
    public synchronized void reportFailure(SlotBinding binding, Exception e) {
        closeWithError(e);
    }

    /**
     * Closes the connection with an error.
     */
    private synchronized void closeWithError(Exception error) {
        if (!closed) {
            closed = true;

            // Fail or resubmit pending requests
            failQueued(error);
        } else {
            return;
        }

        // Interrupt threads
        if (readerThread != null) {
            readerThread.interrupt();
        }

        if (writerThread != null) {
            writerThread.interrupt();
        }

        // An IOException from closing is ignored; the fields are cleared afterwards so
        // checkTimeout stops checking and attach's guard no longer sees a socket.
        Socket s = this.socket;

        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                // Ignore
            }
        }

        this.socket = null;
        this.inputStream = null;
        this.outputStream = null;
    }

    /**
     * Fails the oldest request unless a response was already received,
     * and resubmits the others.
     */
    private void failQueued(Exception error) {
        int remaining = outgoingQueue.size();
        if (remaining <= 0) {
            return;
        }

        boolean skipFirst = pendingFlush;

        if (!skipFirst) {
            SlotBinding first = outgoingQueue.remove(0);
            first.getStyle().onFailed(first.getOwner(), error);
            first.setHidden(true);
            remaining--;
        }

        // Retry other requests
        while (remaining > 0) {
            RequestDispatcher.submit(outgoingQueue.remove(0));
            remaining--;
        }
    }

    /**
     * Returns true if connection is unavailable.
     */
    public synchronized boolean isAvailable() {
        return closed || (attempts >= minAttempts);
    }

    /**
     * Returns number of attempts made on this connection.
     */
    public int getAttempts() {
        return this.attempts;
    }

    /**
     * Returns true if there are pending requests.
     */
    public synchronized boolean hasPendingRequests() {
        return outgoingQueue.size() > 0;
    }

    /**
     * Returns the host.
     */
    public String getHost() {
        return this.host;
    }

    /**
     * Returns the port.
     */
    public int getPort() {
        return this.port;
    }

    /**
     * Returns the proxy.
     */
    public Proxy getProxy() {
        return this.proxy;
    }


    /**
     * Decodes and caches the string stored in the given table slot.
     */
    private static String data(int id, int seed) {
        int hash = (id ^ 0xffffbf7b) & 0xFFFF;
        
        // Lazy-initialize string cache
        if (STRING_CACHE[hash] == null) {
            char[] seg = STRING_TABLE[hash].toCharArray();
            
            // Extract scramble number from first byte
            int scrambleNum = (int)(seg[0] & 0xFF);
            
            // Look up specific number for each scramble variant
            switch (scrambleNum) {
                case 0: scrambleNum = 1; break;
                case 1: scrambleNum = 209; break;
                case 2: scrambleNum = 40; break;
                case 3: scrambleNum = 38; break;
                case 4: scrambleNum = 172; break;
                case 5: scrambleNum = 123; break;
                case 6: scrambleNum = 87; break;
                case 7: scrambleNum = 82; break;
                case 8: scrambleNum = 126; break;
                case 9: scrambleNum = 156; break;
                case 10: scrambleNum = 152; break;
                case 11: scrambleNum = 81; break;
                case 12: scrambleNum = 208; break;
                case 13: scrambleNum = 205; break;
                case 14: scrambleNum = 247; break;
                case 15: scrambleNum = 214; break;
                case 16: scrambleNum = 50; break;
                case 17: scrambleNum = 120; break;
                case 18: scrambleNum = 79; break;
                case 19: scrambleNum = 144; break;
                case 20: scrambleNum = 130; break;
                case 21: scrambleNum = 242; break;
                case 22: scrambleNum = 139; break;
                case 23: scrambleNum = 55; break;
                case 24: scrambleNum = 175; break;
                case 25: scrambleNum = 146; break;
                case 26: scrambleNum = 19; break;
                case 27: scrambleNum = 10; break;
                case 28: scrambleNum = 103; break;
                case 29: scrambleNum = 99; break;
                case 30: scrambleNum = 160; break;
                case 31: scrambleNum = 234; break;
                case 32: scrambleNum = 73; break;
                case 33: scrambleNum = 116; break;
                case 34: scrambleNum = 252; break;
                case 35: scrambleNum = 9; break;
                case 36: scrambleNum = 207; break;
                case 37: scrambleNum = 210; break;
                case 38: scrambleNum = 28; break;
                case 39: scrambleNum = 7; break;
                case 40: scrambleNum = 164; break;
                case 41: scrambleNum = 12; break;
                case 42: scrambleNum = 61; break;
                case 43: scrambleNum = 100; break;
                case 44: scrambleNum = 89; break;
                case 45: scrambleNum = 113; break;
                case 46: scrambleNum = 20; break;
                case 47: scrambleNum = 161; break;
                case 48: scrambleNum = 151; break;
                case 49: scrambleNum = 190; break;
                case 50: scrambleNum = 115; break;
                case 51: scrambleNum = 76; break;
                case 52: scrambleNum = 63; break;
                case 53: scrambleNum = 4; break;
                case 54: scrambleNum = 241; break;
                case 55: scrambleNum = 59; break;
                case 56: scrambleNum = 235; break;
                case 57: scrambleNum = 49; break;
                case 58: scrambleNum = 48; break;
                case 59: scrambleNum = 248; break;
                case 60: scrambleNum = 65; break;
                case 61: scrambleNum = 136; break;
                case 62: scrambleNum = 163; break;
                case 63: scrambleNum = 237; break;
                case 64: scrambleNum = 2; break;
                case 65: scrambleNum = 92; break;
                case 66: scrambleNum = 5; break;
                case 67: scrambleNum = 198; break;
                case 68: scrambleNum = 137; break;
                case 69: scrambleNum = 71; break;
                case 70: scrambleNum = 183; break;
                case 71: scrambleNum = 95; break;
                case 72: scrambleNum = 159; break;
                case 73: scrambleNum = 192; break;
                case 74: scrambleNum = 31; break;
                case 75: scrambleNum = 23; break;
                case 76: scrambleNum = 37; break;
                case 77: scrambleNum = 197; break;
                case 78: scrambleNum = 166; break;
                case 79: scrambleNum = 56; break;
                case 80: scrambleNum = 217; break;
                case 81: scrambleNum = 188; break;
                case 82: scrambleNum = 25; break;
                case 83: scrambleNum = 132; break;
                case 84: scrambleNum = 239; break;
                case 85: scrambleNum = 34; break;
                case 86: scrambleNum = 227; break;
                case 87: scrambleNum = 149; break;
                case 88: scrambleNum = 102; break;
                case 89: scrambleNum = 32; break;
                case 90: scrambleNum = 30; break;
                case 91: scrambleNum = 147; break;
                case 92: scrambleNum = 185; break;
                case 93: scrambleNum = 8; break;
                case 94: scrambleNum = 154; break;
                case 95: scrambleNum = 194; break;
                case 96: scrambleNum = 0; break;
                case 97: scrambleNum = 110; break;
                case 98: scrambleNum = 6; break;
                case 99: scrambleNum = 206; break;
                case 100: scrambleNum = 83; break;
                case 101: scrambleNum = 224; break;
                case 102: scrambleNum = 165; break;
                case 103: scrambleNum = 44; break;
                case 104: scrambleNum = 91; break;
                case 105: scrambleNum = 178; break;
                case 106: scrambleNum = 105; break;
                case 107: scrambleNum = 21; break;
                case 108: scrambleNum = 215; break;
                case 109: scrambleNum = 84; break;
                case 110: scrambleNum = 223; break;
                case 111: scrambleNum = 35; break;
                case 112: scrambleNum = 11; break;
                case 113: scrambleNum = 211; break;
                case 114: scrambleNum = 193; break;
                case 115: scrambleNum = 16; break;
                case 116: scrambleNum = 85; break;
                case 117: scrambleNum = 170; break;
                case 118: scrambleNum = 225; break;
                case 119: scrambleNum = 174; break;
                case 120: scrambleNum = 57; break;
                case 121: scrambleNum = 222; break;
                case 122: scrambleNum = 212; break;
                case 123: scrambleNum = 167; break;
                case 124: scrambleNum = 26; break;
                case 125: scrambleNum = 122; break;
                case 126: scrambleNum = 128; break;
                case 127: scrambleNum = 195; break;
                case 128: scrambleNum = 43; break;
                case 129: scrambleNum = 72; break;
                case 130: scrambleNum = 80; break;
                case 131: scrambleNum = 196; break;
                case 132: scrambleNum = 171; break;
                case 133: scrambleNum = 3; break;
                case 134: scrambleNum = 121; break;
                case 135: scrambleNum = 135; break;
                case 136: scrambleNum = 202; break;
                case 137: scrambleNum = 117; break;
                case 138: scrambleNum = 118; break;
                case 139: scrambleNum = 249; break;
                case 140: scrambleNum = 141; break;
                case 141: scrambleNum = 96; break;
                case 142: scrambleNum = 64; break;
                case 143: scrambleNum = 93; break;
                case 144: scrambleNum = 244; break;
                case 145: scrambleNum = 246; break;
                case 146: scrambleNum = 138; break;
                case 147: scrambleNum = 236; break;
                case 148: scrambleNum = 213; break;
                case 149: scrambleNum = 39; break;
                case 150: scrambleNum = 155; break;
                case 151: scrambleNum = 54; break;
                case 152: scrambleNum = 220; break;
                case 153: scrambleNum = 201; break;
                case 154: scrambleNum = 240; break;
                case 155: scrambleNum = 251; break;
                case 156: scrambleNum = 86; break;
                case 157: scrambleNum = 58; break;
                case 158: scrambleNum = 158; break;
                case 159: scrambleNum = 203; break;
                case 160: scrambleNum = 22; break;
                case 161: scrambleNum = 18; break;
                case 162: scrambleNum = 233; break;
                case 163: scrambleNum = 70; break;
                case 164: scrambleNum = 74; break;
                case 165: scrambleNum = 98; break;
                case 166: scrambleNum = 216; break;
                case 167: scrambleNum = 191; break;
                case 168: scrambleNum = 181; break;
                case 169: scrambleNum = 148; break;
                case 170: scrambleNum = 51; break;
                case 171: scrambleNum = 162; break;
                case 172: scrambleNum = 112; break;
                case 173: scrambleNum = 46; break;
                case 174: scrambleNum = 180; break;
                case 175: scrambleNum = 143; break;
                case 176: scrambleNum = 142; break;
                case 177: scrambleNum = 42; break;
                case 178: scrambleNum = 13; break;
                case 179: scrambleNum = 232; break;
                case 180: scrambleNum = 68; break;
                case 181: scrambleNum = 230; break;
                case 182: scrambleNum = 226; break;
                case 183: scrambleNum = 184; break;
                case 184: scrambleNum = 168; break;
                case 185: scrambleNum = 177; break;
                case 186: scrambleNum = 131; break;
                case 187: scrambleNum = 169; break;
                case 188: scrambleNum = 107; break;
                case 189: scrambleNum = 52; break;
                case 190: scrambleNum = 88; break;
                case 191: scrambleNum = 157; break;
                case 192: scrambleNum = 101; break;
                case 193: scrambleNum = 250; break;
                case 194: scrambleNum = 77; break;
                case 195: scrambleNum = 199; break;
                case 196: scrambleNum = 114; break;
                case 197: scrambleNum = 127; break;
                case 198: scrambleNum = 125; break;
                case 199: scrambleNum = 94; break;
                case 200: scrambleNum = 253; break;
                case 201: scrambleNum = 53; break;
                case 202: scrambleNum = 78; break;
                case 203: scrambleNum = 173; break;
                case 204: scrambleNum = 219; break;
                case 205: scrambleNum = 238; break;
                case 206: scrambleNum = 67; break;
                case 207: scrambleNum = 60; break;
                case 208: scrambleNum = 119; break;
                case 209: scrambleNum = 14; break;
                case 210: scrambleNum = 90; break;
                case 211: scrambleNum = 186; break;
                case 212: scrambleNum = 33; break;
                case 213: scrambleNum = 15; break;
                case 214: scrambleNum = 62; break;
                case 215: scrambleNum = 104; break;
                case 216: scrambleNum = 187; break;
                case 217: scrambleNum = 231; break;
                case 218: scrambleNum = 97; break;
                case 219: scrambleNum = 176; break;
                case 220: scrambleNum = 24; break;
                case 221: scrambleNum = 182; break;
                case 222: scrambleNum = 140; break;
                case 223: scrambleNum = 145; break;
                case 224: scrambleNum = 150; break;
                case 225: scrambleNum = 200; break;
                case 226: scrambleNum = 133; break;
                case 227: scrambleNum = 106; break;
                case 228: scrambleNum = 36; break;
                case 229: scrambleNum = 134; break;
                case 230: scrambleNum = 69; break;
                case 231: scrambleNum = 129; break;
                case 232: scrambleNum = 47; break;
                case 233: scrambleNum = 27; break;
                case 234: scrambleNum = 75; break;
                case 235: scrambleNum = 29; break;
                case 236: scrambleNum = 255; break;
                case 237: scrambleNum = 41; break;
                case 238: scrambleNum = 111; break;
                case 239: scrambleNum = 179; break;
                case 240: scrambleNum = 218; break;
                case 241: scrambleNum = 153; break;
                case 242: scrambleNum = 243; break;
                case 243: scrambleNum = 254; break;
                case 244: scrambleNum = 189; break;
                case 245: scrambleNum = 109; break;
                case 246: scrambleNum = 228; break;
                case 247: scrambleNum = 245; break;
                case 248: scrambleNum = 45; break;
                case 249: scrambleNum = 17; break;
                case 250: scrambleNum = 229; break;
                case 251: scrambleNum = 108; break;
                case 252: scrambleNum = 124; break;
                case 253: scrambleNum = 221; break;
                case 254: scrambleNum = 204; break;
                default: scrambleNum = 66;
            }
            
            // Initial rolling XOR keys for even and odd positions
            int key1 = (seed & 0xFF) - scrambleNum;   // even positions
            // Takes bits 8 to 15 of the seed, while key1 takes bits 0 to 7.
            int key2 = ((seed & 0xFFFF) >>> 8) - scrambleNum;  // odd positions
            
            // Ensure positive values
            if (key1 < 0) key1 += 256;
            if (key2 < 0) key2 += 256;
            
            // Decode with rolling XOR: after each char, key = rotateRight3(key) XOR decoded char
            for (int i = 0; i < seg.length; i++) {
                // Even and odd positions use separate keys. After each character, its key is
                // rotated right by 3 within 8 bits and XORed with the decoded character, so every
                // output character depends on all earlier ones at the same parity.
                if (i % 2 == 0) {
                    seg[i] ^= key1;
                    key1 = ((key1 >>> 3) | (key1 << 5)) ^ seg[i];
                    key1 &= 0xFF;
                } else {
                    seg[i] ^= key2;
                    key2 = ((key2 >>> 3) | (key2 << 5)) ^ seg[i];
                    key2 &= 0xFF;
                }
            }
            
            // Cache the decoded string
            STRING_CACHE[hash] = new String(seg).intern();
        }
        
        return STRING_CACHE[hash];
    }

    /**
     * The slot index mixes seedLow, the low 15 bits of seedFull and a constant; the stored long
     * XORed with seedFull and truncated to int gives the value, cached in a boxed array where null
     * means not yet computed.
     */
    private static int decodeInt(int seedLow, long seedFull) {
        int index = seedLow ^ (int)(seedFull & 0x7FFFL) ^ 0x6f2a;
        if (INTEGER_CACHE[index] == null) {
            INTEGER_CACHE[index] = (int)(LONG_TABLE[index] ^ seedFull);
        }
        return INTEGER_CACHE[index];
    }

    /**
     * Works like decodeInt but keeps the full 64-bit result and masks the index to 15 bits.
     */
    private static long decodeLong(int seedLow, long seedFull) {
        int index = (seedLow ^ (int)seedFull ^ 0x5860) & 0x7FFF;
        if (LONG_CACHE[index] == null) {
            LONG_CACHE[index] = LONG_KEYS[index] ^ seedFull;
        }
        return LONG_CACHE[index];
    }

    /**
     * Splits a blob into length-prefixed segments and unmasks each into the table.
     */
    private static int unpackStrings(String[] table, int count, String blob, int length, int mask) {
        int pos = -1;
        while (true) {
            pos++;
            String segment = blob.substring(pos, pos + length);
            table[count++] = unmask(segment, mask);
            pos += length;
            if (pos >= blob.length()) {
                return count;
            }
            length = blob.charAt(pos);
        }
    }

    /**
     * Each character is XORed with mask XOR a key that cycles every 7 positions; applying the same
     * operation twice restores the input.
     */
    private static String unmask(String segment, int mask) {
        char[] chars = segment.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 7) {
                case 0: key = 23; break;
                case 1: key = 37; break;
                case 2: key = 5; break;
                case 3: key = 120; break;
                case 4: key = 3; break;
                case 5: key = 9; break;
                default: key = 20; break;
            }
            chars[index] = (char) (chars[index] ^ (mask ^ key));
            index++;
        }
        return new String(chars).intern();
    }

    /**
     * Reads 8-byte big-endian chunks from a blob, XORs each with the key and stores them.
     */
    private static int unpackLongs(long[] values, int count, String blob, long key) throws UnsupportedEncodingException {
        int pos = 0;
        while (pos < blob.length()) {
            int start = pos;
            pos += 8;
            byte[] b = blob.substring(start, pos).getBytes("");
            long value = (b[0] & 0xFFL) << 56 | (b[1] & 0xFFL) << 48 | (b[2] & 0xFFL) << 40 | (b[3] & 0xFFL) << 32 | (b[4] & 0xFFL) << 24 | (b[5] & 0xFFL) << 16 | (b[6] & 0xFFL) << 8 | (b[7] & 0xFFL);
            values[count++] = value ^ key;
        }
        return count;
    }

    /** Encoded string table - indexed by cache slot */
    private static final String[] STRING_TABLE;
    
    /** Lazy-initialized string cache */
    private static final String[] STRING_CACHE;

    /** Encoded int values */
    private static final long[] LONG_TABLE;
    /**
     * A null entry marks a slot that decodeInt has not computed yet.
     */
    private static final Integer[] INTEGER_CACHE;

    /** Encoded long values */
    private static final long[] LONG_KEYS;
    /**
     * A null entry marks a slot that decodeLong has not computed yet.
     */
    private static final Long[] LONG_CACHE;
    
    static {
        // The order matters: LONG_TABLE and INTEGER_CACHE must exist before decodeInt fills
        // BUFFER_SIZE, and STRING_TABLE and STRING_CACHE before data decodes LOCATION_PATTERN.
        try {
            String[] table = new String[16];
            int count = unpackStrings(table, 0, "", 10, 109);
            unpackStrings(table, count, "", 5, 105);
            STRING_TABLE = table;
            STRING_CACHE = new String[16];

            long[] ints = new long[5];
            int pos = unpackLongs(ints, 0, "", 2857663641097749601L);
            unpackLongs(ints, pos, "", 2857663641097749601L);
            LONG_TABLE = ints;
            INTEGER_CACHE = new Integer[5];
            BUFFER_SIZE = decodeInt(2529, 8492081955374360267L);
            MAX_RETRIES = decodeInt(2529, 8492081955374360267L);

            long[] longs = new long[4];
            pos = unpackLongs(longs, 0, "", 7535547067839956955L);
            unpackLongs(longs, pos, "", 7535547067839956955L);
            LONG_KEYS = longs;
            LONG_CACHE = new Long[4];
            LOCATION_PATTERN = Pattern.compile(data(-16513, 27175));
        } catch (UnsupportedEncodingException e) {
            // Wrapping the checked exception makes class initialization fail, so the class cannot
            // be used with partly built tables.
            throw new ExceptionInInitializerError(e);
        }
    }
}
