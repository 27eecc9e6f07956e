package net;

import net.minecraft.client.K;
import net.minecraft.client.aP;
import net.minecraft.client.cG;
import net.minecraft.client.fI;
import net.minecraft.client.fK;
import net.minecraft.client.ff;
import net.minecraft.client.iZ;
import net.minecraft.client.j1;
import net.minecraft.qU;
import net.minecraft.r_;

import org.lwjgl.opengl.GL11;

public class FrameProfiler {
    private static K minecraft;
    private static j1 settings;
    private static qU profiler;
    public static boolean enabled;
    public static Stopwatch memoryCounter;
    public static Stopwatch allocCounter;
    public static Stopwatch gcCounter;
    public static Stopwatch chunkCounter;
    public static Stopwatch entityCounter;
    public static Stopwatch tickCounter;
    public static Stopwatch renderCounter;
    private static long[] memoryHistory;
    private static long[] chunkHistory;
    private static long[] allocHistory;
    private static long[] gcHistory;
    private static long[] entityHistory;
    private static long[] tickHistory;
    private static long[] renderHistory;
    private static long[] totalHistory;
    private static boolean[] sampledFlags;
    private static int historyIndex;
    private static long lastSampleNanos;
    private static long overheadNanos;
    private static long windowStartMs;
    private static long windowStartMem;
    private static long lastSampleMs;
    private static long lastMem;
    private static long windowMs;
    private static long windowMemDelta;
    private static int fpsSnapshot;
    private static final String[] strings;

    public static boolean sample() {
        long now = System.currentTimeMillis();
        long memNow = usedMemory();
        boolean sampled = memNow < lastMem;
        if (sampled) {
            int fps = (int) (windowMemDelta / 1_000_000.0 / (windowMs / 1000.0));
            if (fps > 0) {
                fpsSnapshot = fps;
            }

            windowStartMs = now;
            windowStartMem = memNow;
            windowMs = 0L;
            windowMemDelta = 0L;
            sampled = true;
        } else {
            windowMs = now - windowStartMs;
            windowMemDelta = memNow - windowStartMem;
        }

        lastSampleMs = now;
        lastMem = memNow;
        return sampled;
    }

    private static long usedMemory() {
        Runtime rt = Runtime.getRuntime();
        return rt.totalMemory() - rt.freeMemory();
    }

    public static void update() {
        if (minecraft == null) {
            minecraft = K.N();
            settings = minecraft.U;
            profiler = minecraft.ao;
        }

        if (settings.aQ && (settings.bl || settings.aS)) {
            enabled = true;
            long now = System.nanoTime();
            if (lastSampleNanos != -1L) {
                int i = historyIndex & memoryHistory.length - 1;
                ++historyIndex;
                boolean sampled = sample();
                memoryHistory[i] = now - lastSampleNanos - overheadNanos;
                chunkHistory[i] = memoryCounter.totalNanos;
                allocHistory[i] = allocCounter.totalNanos;
                gcHistory[i] = gcCounter.totalNanos;
                entityHistory[i] = chunkCounter.totalNanos;
                tickHistory[i] = entityCounter.totalNanos;
                renderHistory[i] = tickCounter.totalNanos;
                totalHistory[i] = renderCounter.totalNanos;
                sampledFlags[i] = sampled;
                Stopwatch.resetFrom(memoryCounter);
                Stopwatch.resetFrom(allocCounter);
                Stopwatch.resetFrom(entityCounter);
                Stopwatch.resetFrom(chunkCounter);
                Stopwatch.resetFrom(gcCounter);
                Stopwatch.resetFrom(tickCounter);
                Stopwatch.resetFrom(renderCounter);
                lastSampleNanos = System.nanoTime();
            } else {
                lastSampleNanos = now;
            }
        } else {
            enabled = false;
            lastSampleNanos = -1L;
        }
    }

    public static void render(cG res) {
        if (settings != null) {
            if (settings.bl || settings.aS) {
                long start = System.nanoTime();
                ff.k(256);
                ff.l(5889);
                ff.C();
                ff.g();
                ff.B();
                ff.a(0.0, minecraft.q, minecraft.r, 0.0, 1000.0, 3000.0);
                ff.l(5888);
                ff.C();
                ff.B();
                ff.b(0.0F, 0.0F, -2000.0F);
                GL11.glLineWidth(1.0F);
                ff.v();
                fI tessellator = fI.a();
                fK buffer = tessellator.c();
                buffer.a(1, iZ.k);

                for (int i = 0; i < memoryHistory.length; i++) {
                    int offset = (i - historyIndex & memoryHistory.length - 1) * 100 / memoryHistory.length;
                    offset += 155;
                    float ln = minecraft.r;
                    if (sampledFlags[i]) {
                        drawBar(i, memoryHistory[i], offset, offset / 2, 0, ln, buffer);
                        continue;
                    }

                    drawBar(i, memoryHistory[i], offset, offset, offset, ln, buffer);
                    ln -= drawBar(i, totalHistory[i], offset / 2, offset / 2, offset / 2, ln, buffer);
                    ln -= drawBar(i, renderHistory[i], 0, offset, 0, ln, buffer);
                    ln -= drawBar(i, tickHistory[i], offset, offset, 0, ln, buffer);
                    ln -= drawBar(i, entityHistory[i], offset, 0, 0, ln, buffer);
                    ln -= drawBar(i, gcHistory[i], offset, 0, offset, ln, buffer);
                    ln -= drawBar(i, allocHistory[i], 0, 0, offset, ln, buffer);
                    ln -= drawBar(i, chunkHistory[i], 0, offset, offset, ln, buffer);
                }

                drawBarPair(0, memoryHistory.length, 33333333L, 196, 196, 196, minecraft.r, buffer);
                drawBarPair(0, memoryHistory.length, 16666666L, 196, 196, 196, minecraft.r, buffer);
                tessellator.b();
                ff.u();
                int col = minecraft.r - 80;
                int toMs = minecraft.r - 160;
                minecraft.H.a(strings[0], 2, toMs + 1, -8947849);
                minecraft.H.a(strings[1], 1, toMs, -3881788);
                minecraft.H.a(strings[4], 2, col + 1, -8947849);
                minecraft.H.a(strings[2], 1, col, -3881788);
                ff.l(5889);
                ff.D();
                ff.l(5888);
                ff.D();
                ff.u();
                float fade = r_.a(1.0F - (float) ((System.currentTimeMillis() - windowStartMs) / 1000.0), 0.0F, 1.0F);
                int r = (int) (170.0F + fade * 85.0F);
                int g = (int) (100.0F + fade * 55.0F);
                int b = (int) (10.0F + fade * 10.0F);
                int fio = r << 16 | g << 8 | b;
                int x = 512 / res.e() + 2;
                int y = minecraft.r / res.e() - 8;
                aP.a(x - 1, y - 1, x + 50, y + 10, -1605349296);
                minecraft.H.a(" " + fpsSnapshot + strings[3], x, y, fio);
                long delta = System.nanoTime() - start;
                overheadNanos = delta;
            }
        }
    }

    private static long drawBar(int x, long nanos, int r, int g, int b, float y, fK buffer) {
        long mod = nanos / 200000L;
        if (mod < 3L) {
            return 0L;
        }
        buffer.b((double) ((float) x + 0.5F), (double) (y - (float) mod + 0.5F), 0.0).b(r, g, b, 255).f();
        buffer.b((double) ((float) x + 0.5F), (double) (y + 0.5F), 0.0).b(r, g, b, 255).f();

        return mod;
    }

    private static long drawBarPair(int x1, int x2, long nanos, int r, int g, int b, float y, fK buffer) {
        long mod = nanos / 200000L;
        if (mod < 3L) {
            return 0L;
        }
        buffer.b((double) ((float) x1 + 0.5F), (double) (y - (float) mod + 0.5F), 0.0).b(r, g, b, 255).f();
        buffer.b((double) ((float) x2 + 0.5F), (double) (y - (float) mod + 0.5F), 0.0).b(r, g, b, 255).f();
        return mod;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    static {
        // Decodes the packed string table; the strings after the first block use a second block and key.
        String[] decoded = new String[5]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0002';
        int pos = -1;
        int key = 5;
        boolean secondBlock = false;
        while (packedLength > 0) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 122;
                        break;
                    case 1:
                        mask = 110;
                        break;
                    case 2:
                        mask = 100;
                        break;
                    case 3:
                        mask = 113;
                        break;
                    case 4:
                        mask = 84;
                        break;
                    case 5:
                        mask = 120;
                        break;
                    default:
                        mask = 56;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            decoded[index++] = new String(chars).intern();
            if ((pos += chunkLength) < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0005';
            pos = -1;
            key = 57;
            secondBlock = true;
        }
        strings = decoded;
        enabled = false;
        memoryCounter = new Stopwatch();
        allocCounter = new Stopwatch();
        gcCounter = new Stopwatch();
        chunkCounter = new Stopwatch();
        entityCounter = new Stopwatch();
        tickCounter = new Stopwatch();
        renderCounter = new Stopwatch();
        memoryHistory = new long[512];
        chunkHistory = new long[512];
        allocHistory = new long[512];
        gcHistory = new long[512];
        entityHistory = new long[512];
        tickHistory = new long[512];
        renderHistory = new long[512];
        totalHistory = new long[512];
        sampledFlags = new boolean[512];
        historyIndex = 0;
        lastSampleNanos = -1L;
        overheadNanos = 0L;
        windowStartMs = System.currentTimeMillis();
        windowStartMem = usedMemory();
        lastSampleMs = windowStartMs;
        lastMem = windowStartMem;
        windowMs = 1L;
        windowMemDelta = 0L;
        fpsSnapshot = 0;
    }
}
