package app.chunk;

/** Drops what TaskQueue still holds when ChunkLoader resets. */
public class Cleaner {
    public static void clear(Object[] args) {
        synchronized (TaskQueue.class) {
            TaskQueue.queue.clear();
        }
    }
}
