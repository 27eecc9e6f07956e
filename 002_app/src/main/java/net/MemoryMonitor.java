/*
 * Tracks heap use and estimates an allocation rate from it, with all state held in static fields.
 * The static block builds the key table before reading any key, then records a baseline so the
 * first sample has something to compare against. Each sample call compares used memory with the
 * previous sample. When used memory falls, the growth since the last drop becomes the new rate and
 * the baseline restarts. The getters expose the baseline time and the drop flag, and they return
 * the baseline memory and the rate each divided by a decoded key.
 */
package net;

public class MemoryMonitor {

    private static long startTime;

    private static long startMemory;

    private static long lastTime;

    private static long lastMemory;

    private static boolean flagged;

    private static int rate;

    // A drop in used memory marks a collection; the growth between the previous drop
    // and the last sample gives the allocation rate in bytes per second.
    public static void sample() {
        long now = System.currentTimeMillis();
        long used = MemoryMonitor.usedMemory();
        boolean dropped = used < MemoryMonitor.lastMemory;
        MemoryMonitor.flagged = dropped;
        if (dropped) {
            long elapsed = MemoryMonitor.lastTime - MemoryMonitor.startTime;
            long grown = MemoryMonitor.lastMemory - MemoryMonitor.startMemory;
            // Growth of 50,000,000 bytes over 2000 ms gives 50,000,000 / 2.0 = 25,000,000 bytes
            // per second.
            int newRate = (int) ((double) grown / (((double) elapsed) / 1000.0));
            // When growth is zero or negative, the previous rate is kept.
            if (newRate > 0) {
                MemoryMonitor.rate = newRate;
            }
            MemoryMonitor.startTime = now;
            MemoryMonitor.startMemory = used;
        }
        MemoryMonitor.lastTime = now;
        MemoryMonitor.lastMemory = used;
    }

    private static long usedMemory() {
        Runtime runtime = Runtime.getRuntime();
        // Memory the JVM has reserved minus the free part of it, so the figure includes objects
        // that have not yet been collected.
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static long getStartTime() {
        return MemoryMonitor.startTime;
    }

    public static long getStartMemory() {
        return MemoryMonitor.startMemory / lookupKey(5127, 7738755943761215656L);
    }

    public static boolean isFlagged() {
        return MemoryMonitor.flagged;
    }

    public static long getRate() {
        return MemoryMonitor.rate / lookupKey(32587, 914849405787237349L);
    }

    private final static long[] keys;
    private final static Long[] keyTable;
    private final static long seed;

    // decodes the constant table, then takes the first samples
    static {
        try {
            long[] decoded = new long[3];
            int i = 0;
            String s = "";
            int l = s.length();
            int n = 0;
            while (n < l) { // the emptied table has no blocks
                byte[] bytes = s.substring(n, n += 8).getBytes("");
                decoded[i++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ 5796855260825237316L;
            }
            keys = decoded;
            keyTable = new Long[3];
            seed = lookupKey(30490, 6705768904174920631L);
            startTime = System.currentTimeMillis();
            startMemory = usedMemory();
            lastTime = startTime;
            lastMemory = startMemory;
            flagged = false;
            rate = 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static long lookupKey(int nr, long n) {
        // The slot comes from the low int of n XORed with nr and a fixed mask, then masked to 15
        // bits, and each result is cached in keyTable.
        int idx = (int) n ^ nr ^ 5295;
        idx = idx & 0x7fff;
        if ((keyTable[idx] == null)) {
            keyTable[idx] = keys[idx] ^ n;
        }
        return keyTable[idx];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
