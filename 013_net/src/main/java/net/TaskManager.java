package net;

import java.util.ArrayDeque;
import java.util.Queue;

/** Work handed to the game's thread, run on the next tick. */
public final class TaskManager {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public synchronized void add(Runnable task) {
        tasks.add(task);
    }

    public void runPending() {
        for (Runnable task; (task = poll()) != null; ) task.run();
    }

    private synchronized Runnable poll() {
        return tasks.poll();
    }
}
