package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The byte side of an IPC connection: frames are sent with a nonce, and the callback given with a frame is
 * kept under that nonce until the answer that carries it comes back.
 */
public abstract class ConnectionTransport {
    private static String[] flags = new String[0];
    protected final Connection connection;
    protected final HashMap<String, CallbackHolder> callbacks;
    protected volatile ConnectionState state = ConnectionState.CONNECTED;
    protected ConnectionListener listener;

    protected ConnectionTransport(Connection connection, HashMap<String, CallbackHolder> callbacks) {
        this.connection = connection;
        this.callbacks = callbacks;
        this.listener = connection == null ? null : connection.getListener();
    }

    public static String[] getFlags() {
        return flags;
    }

    public abstract JsonPacket receive() throws IOException, JSONException;

    public abstract void send(byte[] data) throws IOException;

    public abstract void close() throws IOException;

    public ConnectionState getState() {
        return state;
    }

    /** Sends a frame; a callback, when given, gets the answer that carries the frame's nonce. */
    public void sendFrame(FrameType type, JSONObject json, CallbackHolder callback) throws IOException {
        if (callback != null && !callback.isEmpty()) {
            String nonce = UUID.randomUUID().toString();
            json.put("nonce", nonce);
            callbacks.put(nonce, callback);
        }
        JsonPacket packet = new JsonPacket(type, json);
        send(packet.toBytes());
        if (listener != null) {
            listener.onSent(connection, packet);
        }
    }

    /** Hands an answer to the callback waiting for its nonce, if any. */
    public void dispatch(JsonPacket packet) {
        JSONObject json = packet.getJson();
        if (json != null && json.has("nonce")) {
            CallbackHolder callback = callbacks.remove(json.getString("nonce"));
            if (callback != null) {
                callback.dispatch(packet);
            }
        }
    }
}
