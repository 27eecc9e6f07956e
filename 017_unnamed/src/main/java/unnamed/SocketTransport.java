/*
 * Carries JSON frames over a Unix domain socket opened at the given path. receive waits while the
 * inherited state is CONNECTED, then reads an 8-byte header of two little-endian ints, the
 * FrameType index and the payload length, parses the payload as a JSONObject and reports it to the
 * listener. send writes raw bytes unchanged; close sends a CLOSE frame through sendFrame, marks
 * the state CLOSED and closes the socket.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.newsclub.net.unix.AFUNIXSocket;
import org.newsclub.net.unix.AFUNIXSocketAddress;

public class SocketTransport extends ConnectionTransport {

    private final AFUNIXSocket socket = AFUNIXSocket.newInstance();
    private static final String disconnectedMessage;

    static {
        // Builds the text for the disconnect exception by XORing each char with a key that repeats
        // every seven positions.
        char[] chars = "".toCharArray();
        int i = 0;
        while (i < chars.length) {
            int keyByte;
            switch (i % 7) {
                case 0:
                    keyByte = 88;
                    break;
                case 1:
                    keyByte = 98;
                    break;
                case 2:
                    keyByte = 11;
                    break;
                case 3:
                    keyByte = 116;
                    break;
                case 4:
                    keyByte = 120;
                    break;
                case 5:
                    keyByte = 36;
                    break;
                default:
                    keyByte = 41;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (80 ^ keyByte));
            i++;
        }
        disconnectedMessage = new String(chars).intern();
    }

    SocketTransport(Connection connection, HashMap<String, CallbackHolder> callbacks, String path) throws IOException {
        super(connection, callbacks);
        // connect runs in the constructor, so a failed connect surfaces as an IOException from
        // construction.
        socket.connect(new AFUNIXSocketAddress(new File(path)));
    }

    @Override
    public JsonPacket receive() throws IOException, JSONException {
        String[] flags = ConnectionTransport.getFlags();
        InputStream inputStream = socket.getInputStream();
        ConnectionState current;
        ConnectionState expected;

        // Wait for data as long as the connection stays connected
        while (true) {
            if (inputStream.available() == 0) {
                current = state;
                expected = ConnectionState.CONNECTED;
                if (flags == null) {
                    break;
                }
                if (current == expected) {
                    if (socket.checkConnectionClosed()) { // the peer closed: the stream has ended
                        state = ConnectionState.DISCONNECTED;
                        break;
                    }
                    // An interrupt is swallowed, so only a state change, incoming data or a peer
                    // close ends the wait; each idle pass sleeps 50 ms.
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                    }
                    continue;
                }
            }
            current = state;
            expected = ConnectionState.DISCONNECTED;
            break;
        }

        // Reached after a peer close while CONNECTED, or when the state is already DISCONNECTED.
        if (current == expected) {
            throw new IOException(disconnectedMessage);
        }
        // A local close yields a CLOSE packet with a null body instead of an exception.
        if (state == ConnectionState.CLOSED) {
            return new JsonPacket(FrameType.CLOSE, null);
        }

        byte[] headerBuffer = new byte[8];
        readFully(inputStream, headerBuffer);

        ByteBuffer headerByteBuffer = java.nio.ByteBuffer.wrap(headerBuffer);
        // ByteBuffer reads big-endian, so reverseBytes turns the little-endian ints around: bytes
        // 01 00 00 00 05 00 00 00 give type index 1 and length 5.
        int typeIndex = Integer.reverseBytes(headerByteBuffer.getInt());
        FrameType[] frameTypes = FrameType.values();
        if (typeIndex < 0 || typeIndex >= frameTypes.length) {
            throw new IOException("Invalid frame type: " + typeIndex);
        }
        FrameType frameType = frameTypes[typeIndex];
        int length = Integer.reverseBytes(headerByteBuffer.getInt());
        if (length < 0) {
            throw new IOException("Invalid frame length: " + length);
        }
        // The payload reuses headerBuffer; a stream that ends early yields fewer than length
        // bytes, which reach the JSON parser as they are.
        headerBuffer = readBytes(inputStream, length);

        // new String uses the platform default charset, so non-ASCII payloads decode as that
        // charset.
        JsonPacket packet = new JsonPacket(frameType, new JSONObject(new String(headerBuffer)));
        if (listener != null) {
            listener.onReceived(connection, packet);
        }
        return packet;
    }

    // Reads until the buffer is full or the stream ends
    private static void readFully(InputStream inputStream, byte[] buffer) throws IOException {
        // An early end leaves the unread tail zero, so a short header decodes those bytes as zero.
        int offset = 0;
        while (offset < buffer.length) {
            int count = inputStream.read(buffer, offset, buffer.length - offset);
            if (count < 0) {
                break;
            }
            offset += count;
        }
    }

    // Reads up to length bytes, growing the buffer only as data actually arrives
    private static byte[] readBytes(InputStream inputStream, int length) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] chunk = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            // Each read asks for at most the remaining count, so no bytes of the next frame are
            // consumed.
            int count = inputStream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (count < 0) {
                break;
            }
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public void send(byte[] data) throws IOException {
        socket.getOutputStream().write(data);
    }

    @Override
    public void close() throws IOException {
        sendFrame(FrameType.CLOSE, new JSONObject(), null);
        // Setting CLOSED before socket.close lets a receive loop that wakes next return a CLOSE
        // packet rather than throwing.
        state = ConnectionState.CLOSED;
        socket.close();
    }
}
