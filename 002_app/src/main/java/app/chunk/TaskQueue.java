package app.chunk;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.u90edu660eu6770_yf;

/** The entities whose chunks ChunkLoader loads, one a tick; nothing in this part adds one. */
public class TaskQueue {
    static final Queue<u90edu660eu6770_yf> queue = new ArrayDeque<>();

    public static synchronized u90edu660eu6770_yf poll(Object[] args) {
        return queue.poll();
    }

    public static synchronized int size(Object[] args) {
        return queue.size();
    }
}
