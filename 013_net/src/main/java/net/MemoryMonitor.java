package net;

/**
 * Tracks heap usage between samples and estimates how fast memory was
 * allocated before the last drop in used memory.
 */
public class MemoryMonitor {

    private static long startTime = System.currentTimeMillis();
    private static long startMemory = usedMemory();
    private static long lastTime = startTime;
    private static long lastMemory = startMemory;

    private static boolean growing = false;
    private static int growthRate = 0;
    private static long BYTES_PER_MB = 1048576L;

    /**
     * Called periodically to update memory statistics.
     * A drop in used memory ends the current measuring cycle.
     */
    public static void sample() {
        long now = System.currentTimeMillis();
        long currentMemory = usedMemory();

        // Set when used memory dropped since the last sample
        growing = (currentMemory < lastMemory);

        if (growing) {
            long elapsed = lastTime - startTime;
            long delta = lastMemory - startMemory;
            int rate = (int)(delta / (elapsed / 1000.0));

            // Keep the previous rate unless a positive one was measured
            if (rate > 0) {
                growthRate = rate;
            }
            startTime = now;
            startMemory = currentMemory;
        }

        lastTime = now;
        lastMemory = currentMemory;
    }

    private static long usedMemory() {
        Runtime rt = Runtime.getRuntime();
        return rt.totalMemory() - rt.freeMemory();
    }

    public static long getStartTime() { return startTime; }
    public static long getStartMemory() { return startMemory / BYTES_PER_MB; }
    public static boolean isGrowing() { return growing; }
    public static long getGrowthRate() { return growthRate / BYTES_PER_MB; }
}
