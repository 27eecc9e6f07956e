package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A connection to a chat server that speaks IRC: lines are queued and sent by an OutputWriterThread at the
 * send delay, lines read are kept in the log (a PING is answered), and files are offered to a user over DCC.
 */
public class ChatLog {
    public static boolean flag;
    public final List<String> lines = new ArrayList<>();
    public final List<FileDownloader> waiting = new ArrayList<>();
    public final List<FileDownloader> finished = new ArrayList<>();
    private final Socket socket;
    private final BufferedWriter writer;
    private final MessageQueue queue = new MessageQueue();
    private final long sendDelay;
    public InetAddress address;
    public int[] ports;

    public ChatLog(String host, int port, String nick, long sendDelay) throws IOException {
        this.sendDelay = sendDelay;
        new IdentServer(Client.getInstance().logger, nick);
        socket = new Socket(host, port);
        writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        sendLine("NICK " + nick);
        sendLine("USER " + nick + " 8 * :" + nick);
        new OutputWriterThread(this, queue).start();
        Thread input = new Thread(() -> {
            try {
                for (String line; (line = reader.readLine()) != null; ) {
                    log(line);
                    if (line.startsWith("PING ")) {
                        sendLine("PONG " + line.substring(5));
                    }
                }
            } catch (IOException closed) {
            }
        }, "Chat input");
        input.setDaemon(true);
        input.start();
    }

    /** Queues a line to be sent after the lines before it. */
    public void send(String line) {
        queue.enqueue(line);
    }

    public void sendMessage(String target, String text) {
        send("PRIVMSG " + target + " :" + text);
    }

    public void sendLine(String line) {
        OutputWriterThread.writeLine(this, writer, line);
    }

    public synchronized void log(String line) {
        lines.add(line);
    }

    public int getMaxLineLength() {
        return 512;
    }

    public long getSendDelay() {
        return sendDelay;
    }

    /** Offers a file to a user; the transfer runs on its own thread. */
    public FileDownloader sendFile(File file, String recipient, int timeout) {
        FileDownloader transfer = new FileDownloader(this, file, recipient, timeout);
        new FileServeThread(transfer, true).start();
        return transfer;
    }

    public int[] getPorts() {
        return ports;
    }

    public InetAddress getConfiguredAddress() {
        return address;
    }

    public InetAddress getLocalAddress() {
        return socket.getLocalAddress();
    }

    public long addressToLong(byte[] address) {
        long value = 0;
        for (byte b : address) {
            value = value << 8 | (b & 0xff);
        }
        return value;
    }

    public synchronized void register(FileDownloader transfer) {
        waiting.add(transfer);
    }

    public synchronized void unregister(FileDownloader transfer) {
        waiting.remove(transfer);
    }

    public synchronized void transferFinished(FileDownloader transfer, Exception error) {
        finished.add(transfer);
        transfer.error = error;
        log("DCC " + transfer.file.getName() + (error == null ? " sent" : " failed: " + error));
    }

    public void close() throws IOException {
        queue.enqueue(null);
        socket.close();
    }
}
