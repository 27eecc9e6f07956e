/*
 * Adds up elapsed nanoseconds over start and stop pairs while FrameProfiler.enabled is set; a
 * startNanos of 0 marks it as not running.
 */
package net;

public class Stopwatch
{
    public long startNanos = 0L;
    public long totalNanos = 0L;

    public void start()
    {
        // A repeated start keeps the first start time, and a stop with no start is ignored.
        if (FrameProfiler.enabled && this.startNanos == 0L)
        {
            this.startNanos = System.nanoTime();
        }
    }

    public void stop()
    {
        if (FrameProfiler.enabled)
        {
            if (this.startNanos == 0L)
            {
                return;
            }

            this.totalNanos += System.nanoTime() - this.startNanos;
            this.startNanos = 0L;
        }
    }

    private void reset()
    {
        this.totalNanos = 0L;
        this.startNanos = 0L;
    }

    static void resetFrom(Stopwatch stopwatch)
    {
        stopwatch.reset();
    }
}
