package unnamed;

import java.io.BufferedWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A connection to a chat server that speaks IRC, with the members that OutputWriterThread and FileServeThread call:
 * lines are queued for the writer thread, lines written are kept in the log, and files offered over DCC are tracked.
 * Nothing in the program opens one.
 */
public class ChatLog {
    public static boolean flag;
    public final List<String> lines = new ArrayList<>();
    public final List<FileDownloader> waiting = new ArrayList<>();
    public final List<FileDownloader> finished = new ArrayList<>();
    private Socket socket;
    private BufferedWriter writer;
    private final MessageQueue queue = new MessageQueue();
    private long sendDelay;
    public InetAddress address;
    public int[] ports;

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
        log("DCC " + transfer.file.getName() + (error == null ? " sent" : " failed: " + error));
    }
}
