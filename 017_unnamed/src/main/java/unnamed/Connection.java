package unnamed;

import java.io.IOException;
import java.util.HashMap;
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
            if (transport.getState() != ConnectionState.CLOSED) {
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
}
