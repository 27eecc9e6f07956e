/*
 * Queries a server for its status on a daemon thread, using the game's status exchange: a
 * length-prefixed handshake, then a status request, then one JSON reply. The reply is kept raw in
 * the static response, which every pinger shares, so the last answer to arrive wins. The
 * description is then extracted into status, which the screens poll through getStatus after
 * start(). Any failure ends up in status as the exception's text.
 */
package renronor;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Asks a server of the list for its status on a thread of its own, as the game's server list does (a handshake and a
 * status request); its status is then the server's description, or the error. A server that answers becomes the last one.
 */
public class ServerPinger extends Thread {
    public static volatile String response;
    private final String name;
    private final String address;
    private volatile String status = "";

    public ServerPinger(String name, String address) {
        this.name = name;
        this.address = address;
        setDaemon(true);
    }

    @Override
    public void run() {
        String host = address;
        int port = 25565;
        // The address splits at its last colon, and only when that colon isn't first:
        // "play.example:25570" gives port 25570, while a bare host keeps 25565.
        int colon = address.lastIndexOf(':');
        if (colon > 0) {
            host = address.substring(0, colon);
            port = Integer.parseInt(address.substring(colon + 1));
        }
        try (Socket socket = new Socket()) {
            // Both the connect and each later read give up after 3000 ms, so a silent server ends
            // the thread through the catch.
            socket.connect(new InetSocketAddress(host, port), 3000);
            socket.setSoTimeout(3000);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // The handshake is built in a buffer first because its frame must start with its own
            // length as a VarInt.
            ByteArrayOutputStream handshake = new ByteArrayOutputStream();
            DataOutputStream packet = new DataOutputStream(handshake);
            writeVarInt(packet, 0);
            writeVarInt(packet, 47);
            byte[] hostBytes = host.getBytes(StandardCharsets.UTF_8);
            writeVarInt(packet, hostBytes.length);
            packet.write(hostBytes);
            packet.writeShort(port);
            writeVarInt(packet, 1);
            writeVarInt(out, handshake.size());
            out.write(handshake.toByteArray());
            // The status request is a frame of length 1 holding only packet id 0.
            writeVarInt(out, 1);
            writeVarInt(out, 0);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // These reads skip the reply's frame length and packet id; the next VarInt is the JSON
            // string's length.
            readVarInt(in);
            readVarInt(in);
            byte[] json = new byte[readVarInt(in)];
            in.readFully(json);
            response = new String(json, StandardCharsets.UTF_8);
            // The client's last entry is set only once a reply has been read.
            if (Client.getInstance() != null) {
                Client.getInstance().setLastEntry(new ServerEntry(name, address, ""));
            }
            JsonElement description = JsonParser.parseString(response).getAsJsonObject().get("description");
            // The description may be an object with "text", a plain string, or other JSON, which
            // is shown whole.
            status = description == null ? "" : description.isJsonObject() && description.getAsJsonObject().has("text")
                    ? description.getAsJsonObject().get("text").getAsString() : description.isJsonPrimitive() ? description.getAsString() : description.toString();
        } catch (IOException | RuntimeException e) {
            status = e.toString();
        }
    }

    /**
     * Writes 7 bits per byte, lowest first, with the high bit set while more follow: 300 becomes
     * 0xAC, 0x02.
     */
    private static void writeVarInt(DataOutputStream out, int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.writeByte(value);
    }

    /**
     * Reads at most five bytes (shifts 0 to 28) and rejects a longer run.
     */
    private static int readVarInt(DataInputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = in.readUnsignedByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("VarInt too long");
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
