package unnamed;

import java.io.File;
import java.net.Socket;

/** One file offered to a user over DCC, and how far its sending has come. */
public class FileDownloader {
    public ChatLog manager;
    public ChatLog resumeTracker;
    public File file;
    public String recipient;
    public int timeout;
    public int port;
    public Socket socket;
    public long startTime;
    public long progress;

    public void updateProgress() {
    }
}
