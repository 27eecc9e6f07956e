/*
 * Buffers Loadable tasks in a shared list until the first flush() resolves them; afterwards
 * enqueue resolves each task at once, on the caller's thread.
 */
package net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Tasks queued before flush() run then; later ones run at once.
public class TaskQueue {
    private static final List<Loadable> tasks = Collections.synchronizedList(new ArrayList<Loadable>());
    private static volatile boolean flushed = false;

    protected static void enqueue(Loadable loadable) {
        // Checking the flag and adding under one lock means no task joins the list after flush
        // sets the flag.
        synchronized (tasks) {
            if (!flushed) {
                tasks.add(loadable);
                return;
            }
        }
        loadable.resolve();
    }

    public static void flush() {
        synchronized (tasks) {
            if (flushed) {
                return;
            }
            flushed = true;
        }
        // Buffered tasks resolve in queued order, outside the lock.
        for (Loadable loadable : tasks) {
            loadable.resolve();
        }
    }
}
