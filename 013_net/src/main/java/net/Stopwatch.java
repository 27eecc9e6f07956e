package net;

public class Stopwatch {

    public long startNanos = 0L;
    public long elapsedNanos = 0L;

    public void start() {
        int flags = Flags.current();
        if (flags != 0) {
            if (!Profiling.enabled) {
                return;
            }
        }
        boolean needsStart = flags == 0 ? !Profiling.enabled : this.startNanos == 0L;
        if (needsStart) {
            this.startNanos = System.nanoTime();
        }
    }

    public void stop() {
        int flags = Flags.current();
        if (!Profiling.enabled) {
            return;
        }
        if (flags == 0 || this.startNanos != 0L) {
            this.elapsedNanos += System.nanoTime() - this.startNanos;
        }
        this.startNanos = 0L;
    }

    private void reset() {
        this.startNanos = this.elapsedNanos = 0L;
    }
}
