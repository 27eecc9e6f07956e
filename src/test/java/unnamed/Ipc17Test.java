package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.newsclub.net.unix.AFUNIXServerSocket;
import org.newsclub.net.unix.AFUNIXSocket;
import org.newsclub.net.unix.AFUNIXSocketAddress;

/** The 017 IPC client against a Unix socket served on this machine. */
public class Ipc17Test {
    private static JSONObject readFrame(DataInputStream in, int expectedType) throws Exception {
        assertEquals(expectedType, Integer.reverseBytes(in.readInt()));
        byte[] body = new byte[Integer.reverseBytes(in.readInt())];
        in.readFully(body);
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }

    @Test(timeout = 20000)
    public void handshakeThenAnswerReachesTheCallbackOfItsNonce() throws Exception {
        File path = new File(Files.createTempDirectory("ipc17").toFile(), "socket");
        BlockingQueue<JSONObject> answers = new ArrayBlockingQueue<>(1);
        try (AFUNIXServerSocket server = AFUNIXServerSocket.newInstance()) {
            server.bind(new AFUNIXSocketAddress(path));
            Connection connection = new Connection(null);
            connection.open(path.getPath(), "client-1");
            try (AFUNIXSocket peer = server.accept()) {
                DataInputStream in = new DataInputStream(peer.getInputStream());
                assertEquals("client-1", readFrame(in, FrameType.HANDSHAKE.ordinal()).getString("client_id"));
                connection.send(new JSONObject().put("cmd", "PING"), new CallbackHolder(packet -> answers.add(packet.getJson())));
                String nonce = readFrame(in, FrameType.FRAME.ordinal()).getString("nonce");
                OutputStream out = peer.getOutputStream();
                out.write(new JsonPacket(FrameType.FRAME, new JSONObject().put("nonce", nonce).put("data", "pong")).toBytes());
                out.flush();
                assertEquals("pong", answers.poll(10, TimeUnit.SECONDS).getString("data"));
            }
        }
    }

    /** The peer closing the socket reaches the listener as an error, once the reader sees the stream end. */
    @Test(timeout = 20000)
    public void thePeerClosingIsReported() throws Exception {
        File path = new File(Files.createTempDirectory("ipc17").toFile(), "socket");
        BlockingQueue<Throwable> errors = new ArrayBlockingQueue<>(1);
        try (AFUNIXServerSocket server = AFUNIXServerSocket.newInstance()) {
            server.bind(new AFUNIXSocketAddress(path));
            Connection connection = new Connection(new ConnectionListener() {
                @Override
                public void onError(Connection connection, Throwable error) {
                    errors.add(error);
                }
            });
            connection.open(path.getPath(), "client-1");
            server.accept().close();
            assertEquals(java.io.IOException.class, errors.poll(10, TimeUnit.SECONDS).getClass());
        }
    }
}
