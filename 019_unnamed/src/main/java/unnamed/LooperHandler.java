package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/** Runs queued events on a looper's thread, giving the thread back after maxMillis. */
final class LooperHandler extends Handler implements Poster {
    private final TaskQueue queue = new TaskQueue();
    private final int maxMillis;
    private final Block bus;
    private boolean active;

    LooperHandler(Block bus, Looper looper, int maxMillis) {
        super(looper);
        this.bus = bus;
        this.maxMillis = maxMillis;
    }

    @Override
    public void enqueue(CacheKey subscription, Object event) {
        synchronized (this) {
            queue.enqueue(new PendingEvent(event, subscription));
            if (!active) {
                active = true;
                sendMessage(obtainMessage());
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        long started = SystemClock.uptimeMillis();
        while (true) {
            PendingEvent pending = queue.dequeue();
            if (pending == null) {
                synchronized (this) {
                    pending = queue.dequeue();
                    if (pending == null) {
                        active = false;
                        return;
                    }
                }
            }
            bus.invoke(pending.subscription, pending.event);
            if (SystemClock.uptimeMillis() - started >= maxMillis) {
                sendMessage(obtainMessage());
                return;
            }
        }
    }
}
