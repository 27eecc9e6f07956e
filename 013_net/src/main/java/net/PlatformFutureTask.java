package net;

import com.viaversion.viaversion.api.platform.PlatformTask;

import java.util.concurrent.Future;

public class PlatformFutureTask implements PlatformTask<Future<?>> {
    private final Future<?> future;

    public PlatformFutureTask(Future<?> future) {
        this.future = future;
    }

    @Override
    public Future<?> getObject() {
        return future;
    }

    public void cancel() {
        future.cancel(false);
    }
}
