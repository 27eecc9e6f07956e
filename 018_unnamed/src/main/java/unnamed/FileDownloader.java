package unnamed;

import java.io.File;
import java.net.Socket;

/** One file offered to a user over DCC, and how far its sending has come. */
public class FileDownloader {
    public final ChatLog manager;
    public final ChatLog resumeTracker;
    public final File file;
    public final String recipient;
    public final int timeout;
    public int port;
    public Socket socket;
    public long startTime;
    public long progress;
    public Exception error;

    public FileDownloader(ChatLog manager, File file, String recipient, int timeout) {
        this.manager = manager;
        this.resumeTracker = manager;
        this.file = file;
        this.recipient = recipient;
        this.timeout = timeout;
    }

    public void updateProgress() {
    }

    public long getBytesPerSecond() {
        long seconds = Math.max(1, (System.currentTimeMillis() - startTime) / 1000);
        return progress / seconds;
    }
}
