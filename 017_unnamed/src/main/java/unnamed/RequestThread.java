// A connection's writer: it connects to the host (through the proxy), then writes each request queued, in order,
// for ConnectionReader to read the answers; an error closes the connection (failRequest).
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RequestThread extends Thread {
    private final NetworkConnection connection;

    public RequestThread(NetworkConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        PendingRequest request = null;
        try {
            Socket socket = new Socket(connection.getProxy());
            socket.connect(new InetSocketAddress(connection.getHost(), connection.getPort()), NetworkConnection.DEFAULT_TIMEOUT);
            socket.setSoTimeout(NetworkConnection.READ_TIMEOUT);
            connection.attachSocket(socket);
            while (!Thread.interrupted()) {
                request = connection.nextToSend();
                write(request.getRequest(), connection.getOutputStream());
                connection.markActive(request);
            }
        } catch (InterruptedException e) {
            // closed
        } catch (Exception e) {
            connection.failRequest(request, e);
        }
    }

    /** The request line, the headers, a blank line and the body, as HTTP/1.1 has them. */
    private static void write(HttpRequest request, OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder(request.getMethod()).append(' ').append(request.getPath()).append(' ')
                .append(request.getUserAgent()).append("\r\n");
        for (Object entry : request.getHeaders().entrySet()) {
            head.append(((Map.Entry) entry).getKey()).append(": ").append(((Map.Entry) entry).getValue()).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.US_ASCII));
        if (request.getBody() != null) {
            out.write(request.getBody());
        }
        out.flush();
    }
}
