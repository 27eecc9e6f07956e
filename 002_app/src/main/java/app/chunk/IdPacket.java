package app.chunk;

import java.util.function.Consumer;

public class IdPacket {

    static {
        if (getCachedStrings() == null) {
            setCachedStrings(new String[4]);
        }
    }

    private final int actionId;
    private final Consumer<PacketBuffer> callback;
    private static String[] cachedStrings;

    public IdPacket(int id) {
        this(id, null);
    }

    public IdPacket(int id, Consumer<PacketBuffer> callback) {
        this.actionId = id;
        this.callback = callback;
    }

    /**
     * Writes packet data to the buffer.
     * @param args Array containing PacketBuffer as first element
     */
    public void write(Object[] args) {
        PacketBuffer packetBuffer = (PacketBuffer)args[0];
        String[] strings = getCachedStrings();
        packetBuffer.writeInt(this.actionId);
        if (strings == null || this.callback != null) {
            this.callback.accept(packetBuffer);
        }
    }

    public static void setCachedStrings(String[] strings) {
        cachedStrings = strings;
    }

    public static String[] getCachedStrings() {
        return cachedStrings;
    }
}
