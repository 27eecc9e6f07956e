package unnamed;

import org.json.JSONObject;

/** One frame of the IPC socket: its type and its JSON body. */
public class JsonPacket {
    private final FrameType type;
    private final JSONObject json;

    public JsonPacket(FrameType type, JSONObject json) {
        this.type = type;
        this.json = json;
    }

    public FrameType getType() {
        return type;
    }

    public JSONObject getJson() {
        return json;
    }

    /** The frame as sent: type and length as little-endian ints, then the JSON text. */
    public byte[] toBytes() {
        byte[] body = json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(8 + body.length);
        buffer.putInt(Integer.reverseBytes(type.ordinal()));
        buffer.putInt(Integer.reverseBytes(body.length));
        buffer.put(body);
        return buffer.array();
    }
}
