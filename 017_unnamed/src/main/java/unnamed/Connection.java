package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import org.json.JSONObject;

/**
 * A client of a local IPC socket (a rich-presence style pipe): it connects with a handshake, sends commands,
 * and reads the answers on its own thread, handing each to its callback and to the listener.
 */
public class Connection {
    private final ConnectionListener listener;
    private final HashMap<String, CallbackHolder> callbacks = new HashMap<>();
    private ConnectionTransport transport;

    public Connection(ConnectionListener listener) {
        this.listener = listener == null ? new ConnectionListener() { } : listener;
    }

    public ConnectionListener getListener() {
        return listener;
    }

    /** Connects to the socket at path and sends the handshake with the client id. */
    public void open(String path, String clientId) throws IOException {
        transport = new SocketTransport(this, callbacks, path);
        transport.sendFrame(FrameType.HANDSHAKE, new JSONObject().put("v", 1).put("client_id", clientId), null);
        listener.onOpen(this);
        Thread reader = new Thread(this::readLoop, "IPC reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void readLoop() {
        try {
            while (transport.getState() == ConnectionState.CONNECTED) {
                JsonPacket packet = transport.receive();
                if (packet.getType() == FrameType.CLOSE) {
                    listener.onStateChanged(this, "closed", new StateDetail(ConnectionState.CLOSED));
                    return;
                }
                transport.dispatch(packet);
                if (packet.getJson() != null) {
                    listener.onJson(this, packet.getJson());
                }
            }
        } catch (Exception e) {
            if (transport.getState() == ConnectionState.CONNECTED) {
                listener.onError(this, e);
            }
        }
    }

    /** Sends a command frame; the callback gets its answer. */
    public void send(JSONObject json, CallbackHolder callback) throws IOException {
        transport.sendFrame(FrameType.FRAME, json, callback);
    }

    public void close() throws IOException {
        if (transport != null) {
            transport.close();
        }
    }

    // 019's HTTP connection: its ProxyHttpThread connects the socket through the proxy and writes the queued requests
    private String host;
    private int port;
    private Proxy proxy = Proxy.NO_PROXY;
    private final LinkedList<ResultHolder> requests = new LinkedList<>();
    private Socket socket;

    /** 019: a connection to host:port through the proxy; its thread connects and sends each request queued. */
    public Connection(String host, int port, Proxy proxy) {
        this((ConnectionListener) null);
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        Thread sender = new ProxyHttpThread(this);
        sender.setDaemon(true);
        sender.start();
    }

    public synchronized void enqueue(ConnectionParams params, ResultCallback callback) {
        requests.add(new QueuedRequest(params, callback));
        notifyAll();
    }

    public synchronized ResultHolder takeRequest() throws InterruptedException {
        while (requests.isEmpty()) {
            wait();
        }
        return requests.remove(0);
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

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    /** The request is written: its answer (status line, header lines, an empty line, the body to the end) goes to its callback. */
    public void complete(ResultHolder request) throws IOException {
        byte[] answer = socket.getInputStream().readAllBytes();
        String text = new String(answer, StandardCharsets.ISO_8859_1);
        int end = text.indexOf("\r\n\r\n");
        String[] lines = text.substring(0, end < 0 ? text.length() : end).split("\r\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
            }
        }
        String[] status = lines[0].split(" ");
        byte[] body = Arrays.copyOfRange(answer, end < 0 ? answer.length : end + 4, answer.length);
        ((QueuedRequest) request).getCallback().onSuccess(request.getLeft(),
                new PackEntry(status.length > 1 ? Integer.parseInt(status[1]) : 0, lines[0], headers, body));
    }

    /** The request failed: its callback is told, and the socket is closed. */
    public void fail(ResultHolder request, Exception e) {
        if (request != null) {
            ((QueuedRequest) request).getCallback().onFailure(request.getLeft(), e);
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // the connection is dropped anyway
        }
    }
}
