package app.chunk;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The chat-server worker: it holds the requests the client queues for the chat server (one for each player in the
 * server's list), hands its messages to {@link ChatEventHandler}, and {@link TickThread} runs it. The first commit
 * holds the frame (FrameEncoder: a length, then the bytes) and the packet (IdPacket: an id, then what its writer
 * writes), but not this worker, the packets' ids and fields, their reader, nor the server's address; so nothing
 * defines the messages, and nothing is sent and no answer comes.
 */
public class TaskRunner {
    public static TaskRunner instance;
    private static int flag;
    private static int count;
    final Queue<PlayerRequest> requests = new ConcurrentLinkedQueue<>();

    public TaskRunner() {
        instance = this;
        new ChatEventHandler(this);
        TickThread thread = new TickThread();
        thread.setDaemon(true);
        thread.start();
    }

    /** Flow flags the obfuscated callers branch on; 0 in normal operation. */
    public static int getFlag() {
        return flag;
    }

    public static int getCount() {
        return count;
    }

    public static void setCount(int value) {
        count = value;
    }

    public void submit(Object[] args) {
        requests.add((PlayerRequest) args[0]);
    }

    /** One run of the worker; true when it should stop. */
    public boolean runCatchException(Object[] args) {
        return false;
    }
}
