package unnamed;

import net.minecraft.awa;
import net.minecraft.gk;
import net.minecraft.client.ao;
import net.minecraft.client.d6;
import net.minecraft.client.dc;
import net.minecraft.client.i_;
import net.minecraft.client.nk;
import net.minecraft.client.qi;
import net.minecraft.client.tg;

import org.lwjgl.opengl.GL11;

public class PerformanceOverlay {
    private static ao minecraft;
    private static dc player;
    private static gk renderState;
    public static boolean enabled;
    public static StopWatch renderCounter;
    public static StopWatch tickCounter;
    public static StopWatch chunkCounter;
    public static StopWatch entityCounter;
    public static StopWatch particleCounter;
    public static StopWatch textureCounter;
    public static StopWatch soundCounter;
    private static long[] frameDurations;
    private static long[] renderDurations;
    private static long[] tickDurations;
    private static long[] chunkDurations;
    private static long[] entityDurations;
    private static long[] particleDurations;
    private static long[] textureDurations;
    private static long[] soundDurations;
    private static boolean[] sampleEnabled;
    private static int writeIndex;
    /**
     * The start time of the frame. Is -1 while no frame has been started.
     */
    private static long frameStartNanos;
    /**
     * The number of nanoseconds the last overlay render took.
     */
    private static long overheadNanos;
    private static long startMillis;
    private static long lastMemory;
    private static long lastSampleMillis;
    private static long lastSampleMemory;
    private static long sampleDurationMillis;
    /**
     * In bytes
     */
    private static long memoryDelta;
    private static int fps;
    private static final String[] labels;

    static {
        String[] decoded = new String[3];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\u0002';
        int offset = -1;
        java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
        decode: while (packedLength > 0) {
            offset++;
            char[] chars = packed.substring(offset, offset + partLength).toCharArray();
            int end = chars.length;
            int pos = 0;
            int seed = 66;
            int stage;
            if (end <= 1) {
                stage = 0;
            } else {
                stage = 1;
            }
            while (true) {
                if (stage == 0) {
                    int key = seed;
                    int target = pos;
                    while (true) {
                        char current = chars[target];
                        int mask;
                        switch (pos % 7) {
                            case 0:
                                mask = 111;
                                break;
                            case 1:
                                mask = 111;
                                break;
                            case 2:
                                mask = 81;
                                break;
                            case 3:
                                mask = 60;
                                break;
                            case 4:
                                mask = 85;
                                break;
                            case 5:
                                mask = 93;
                                break;
                            default:
                                mask = 116;
                                break;
                        }
                        chars[target] = (char) (current ^ (key ^ mask));
                        pos++;
                        if (seed != 0) {
                            break;
                        }
                        key = seed;
                        target = seed;
                    }
                    stage = 1;
                    continue;
                }
                if (end <= pos) {
                    decoded[count++] = new String(chars).intern();
                    if ((offset += partLength) < packedLength) {
                        partLength = packed.charAt(offset);
                        break;
                    }
                    break decode;
                }
                stage = 0;
            }
        }
        labels = decoded;
        PerformanceOverlay.enabled = false;
        PerformanceOverlay.renderCounter = new StopWatch();
        PerformanceOverlay.tickCounter = new StopWatch();
        PerformanceOverlay.chunkCounter = new StopWatch();
        PerformanceOverlay.entityCounter = new StopWatch();
        PerformanceOverlay.particleCounter = new StopWatch();
        PerformanceOverlay.textureCounter = new StopWatch();
        PerformanceOverlay.soundCounter = new StopWatch();
        PerformanceOverlay.frameDurations = new long[512];
        PerformanceOverlay.renderDurations = new long[512];
        PerformanceOverlay.tickDurations = new long[512];
        PerformanceOverlay.chunkDurations = new long[512];
        PerformanceOverlay.entityDurations = new long[512];
        PerformanceOverlay.particleDurations = new long[512];
        PerformanceOverlay.textureDurations = new long[512];
        PerformanceOverlay.soundDurations = new long[512];
        PerformanceOverlay.sampleEnabled = new boolean[512];
        PerformanceOverlay.writeIndex = 0;
        frameStartNanos = -1L;
        overheadNanos = 0L;
        PerformanceOverlay.startMillis = System.currentTimeMillis();
        PerformanceOverlay.lastMemory = usedMemory();
        PerformanceOverlay.lastSampleMillis = PerformanceOverlay.startMillis;
        PerformanceOverlay.lastSampleMemory = PerformanceOverlay.lastMemory;
        PerformanceOverlay.sampleDurationMillis = 1L;
        PerformanceOverlay.memoryDelta = 0L;
        PerformanceOverlay.fps = 0;
    }

    public static boolean sampleFrame() {
        final awa[] flags = SystemProps.getFlags();
        final long now = System.currentTimeMillis();
        final long memory = usedMemory();
        boolean reset = false;
        if (memory < PerformanceOverlay.lastSampleMemory) {
            // Used memory went down: publish the rate of the finished interval and start a new one.
            final double megabytes = PerformanceOverlay.memoryDelta / 1.0E6;
            final double seconds = PerformanceOverlay.sampleDurationMillis / 1000.0;
            final int rate = (int) (megabytes / seconds);
            if (rate > 0) {
                PerformanceOverlay.fps = rate;
            }
            PerformanceOverlay.startMillis = now;
            PerformanceOverlay.lastMemory = memory;
            PerformanceOverlay.sampleDurationMillis = 0L;
            PerformanceOverlay.memoryDelta = 0L;
            reset = true;
            if (flags == null) {
                PerformanceOverlay.sampleDurationMillis = now - PerformanceOverlay.startMillis;
                PerformanceOverlay.memoryDelta = memory - PerformanceOverlay.lastMemory;
            }
        } else {
            PerformanceOverlay.sampleDurationMillis = now - PerformanceOverlay.startMillis;
            PerformanceOverlay.memoryDelta = memory - PerformanceOverlay.lastMemory;
        }
        PerformanceOverlay.lastSampleMillis = now;
        PerformanceOverlay.lastSampleMemory = memory;
        return reset;
    }

    private static long usedMemory() {
        final Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static void updateFrame() {
        final awa[] flags = SystemProps.getFlags();
        if (PerformanceOverlay.minecraft == null) {
            PerformanceOverlay.minecraft = ao.y();
            PerformanceOverlay.player = PerformanceOverlay.minecraft.p;
            PerformanceOverlay.renderState = PerformanceOverlay.minecraft.G;
        }
        if (PerformanceOverlay.player.z && (PerformanceOverlay.player.b2 || PerformanceOverlay.player.ax)) {
            PerformanceOverlay.enabled = true;
            final long nanoTime = System.nanoTime();
            Label_0224:
            {
                if (PerformanceOverlay.frameStartNanos == -1L) {
                    PerformanceOverlay.frameStartNanos = nanoTime;
                    if (flags != null) {
                        break Label_0224;
                    }
                }
                final int slot = PerformanceOverlay.writeIndex & PerformanceOverlay.frameDurations.length - 1;
                ++PerformanceOverlay.writeIndex;
                final boolean sampleFrame = sampleFrame();
                PerformanceOverlay.frameDurations[slot] = nanoTime - PerformanceOverlay.frameStartNanos - PerformanceOverlay.overheadNanos;
                PerformanceOverlay.renderDurations[slot] = PerformanceOverlay.renderCounter.totalTime;
                PerformanceOverlay.tickDurations[slot] = PerformanceOverlay.tickCounter.totalTime;
                PerformanceOverlay.chunkDurations[slot] = PerformanceOverlay.chunkCounter.totalTime;
                PerformanceOverlay.entityDurations[slot] = PerformanceOverlay.entityCounter.totalTime;
                PerformanceOverlay.particleDurations[slot] = PerformanceOverlay.particleCounter.totalTime;
                PerformanceOverlay.textureDurations[slot] = PerformanceOverlay.textureCounter.totalTime;
                PerformanceOverlay.soundDurations[slot] = PerformanceOverlay.soundCounter.totalTime;
                PerformanceOverlay.sampleEnabled[slot] = sampleFrame;
                StopWatch.resetOf(PerformanceOverlay.renderCounter);
                StopWatch.resetOf(PerformanceOverlay.tickCounter);
                StopWatch.resetOf(PerformanceOverlay.particleCounter);
                StopWatch.resetOf(PerformanceOverlay.entityCounter);
                StopWatch.resetOf(PerformanceOverlay.chunkCounter);
                StopWatch.resetOf(PerformanceOverlay.textureCounter);
                StopWatch.resetOf(PerformanceOverlay.soundCounter);
                PerformanceOverlay.frameStartNanos = System.nanoTime();
            }
            if (flags != null) {
                return;
            }
        }
        PerformanceOverlay.enabled = false;
        PerformanceOverlay.frameStartNanos = -1L;
    }

    public static void render(final tg tg) {
        final awa[] flags = SystemProps.getFlags();
        if (PerformanceOverlay.player == null || (!PerformanceOverlay.player.b2 && !PerformanceOverlay.player.ax)) {
            return;
        }
        final long nanoTime = System.nanoTime();
        d6.g(256);
        d6.h(5889);
        d6.E();
        d6.b();
        d6.n();
        d6.a(0.0, PerformanceOverlay.minecraft.K, PerformanceOverlay.minecraft.an, 0.0, 1000.0, 3000.0);
        d6.h(5888);
        d6.E();
        d6.n();
        d6.a(0.0f, 0.0f, -2000.0f);
        GL11.glLineWidth(1.0f);
        d6.i();
        final i_ tessellator = i_.a();
        final nk buffer = tessellator.b();
        buffer.a(1, qi.d);
        int i = 0;
        // Top of the current bar inside the loop, fade factor of the label after it.
        float level;
        // Sample flag inside the loop, red part of the label colour after it.
        int red;
        while (true) {
            if (i < PerformanceOverlay.frameDurations.length) {
                int shade = (i - PerformanceOverlay.writeIndex & PerformanceOverlay.frameDurations.length - 1) * 100 / PerformanceOverlay.frameDurations.length;
                shade += 155;
                level = PerformanceOverlay.minecraft.an;
                red = PerformanceOverlay.sampleEnabled[i] ? 1 : 0;
                if (flags == null) {
                    break;
                }
                bars:
                {
                    if (red != 0) {
                        drawBar(i, PerformanceOverlay.frameDurations[i], shade, shade / 2, 0, level, buffer);
                        if (flags != null) {
                            break bars;
                        }
                    }
                    drawBar(i, PerformanceOverlay.frameDurations[i], shade, shade, shade, level, buffer);
                    level -= (float) drawBar(i, PerformanceOverlay.soundDurations[i], shade / 2, shade / 2, shade / 2, level, buffer);
                    level -= (float) drawBar(i, PerformanceOverlay.textureDurations[i], 0, shade, 0, level, buffer);
                    level -= (float) drawBar(i, PerformanceOverlay.particleDurations[i], shade, shade, 0, level, buffer);
                    level -= (float) drawBar(i, PerformanceOverlay.entityDurations[i], shade, 0, 0, level, buffer);
                    level -= (float) drawBar(i, PerformanceOverlay.chunkDurations[i], shade, 0, shade, level, buffer);
                    level -= (float) drawBar(i, PerformanceOverlay.tickDurations[i], 0, 0, shade, level, buffer);
                    drawBar(i, PerformanceOverlay.renderDurations[i], 0, shade, shade, level, buffer);
                }
                i++;
                if (flags != null) {
                    continue;
                }
            }
            drawBarSpan(0, PerformanceOverlay.frameDurations.length, 33333333L, 196, 196, 196, PerformanceOverlay.minecraft.an, buffer);
            drawBarSpan(0, PerformanceOverlay.frameDurations.length, 16666666L, 196, 196, 196, PerformanceOverlay.minecraft.an, buffer);
            tessellator.c();
            d6.l();
            final int lowerLabelY = PerformanceOverlay.minecraft.an - 80;
            final int upperLabelY = PerformanceOverlay.minecraft.an - 160;
            PerformanceOverlay.minecraft.z.a(PerformanceOverlay.labels[0], 2, upperLabelY + 1, -8947849);
            PerformanceOverlay.minecraft.z.a(PerformanceOverlay.labels[0], 1, upperLabelY, -3881788);
            PerformanceOverlay.minecraft.z.a(PerformanceOverlay.labels[1], 2, lowerLabelY + 1, -8947849);
            PerformanceOverlay.minecraft.z.a(PerformanceOverlay.labels[1], 1, lowerLabelY, -3881788);
            d6.h(5889);
            d6.j();
            d6.h(5888);
            d6.j();
            d6.l();
            level = 1.0f - (float) ((System.currentTimeMillis() - PerformanceOverlay.startMillis) / 1000.0);
            level = SystemProps.clamp(level, 0.0f, 1.0f);
            red = (int) (170.0f + level * 85.0f);
            break;
        }
        final int green = (int) (100.0f + level * 55.0f);
        final int blue = (int) (10.0f + level * 10.0f);
        final int color = red << 16 | green << 8 | blue;
        final int textX = 512 / tg.c() + 2;
        final int textY = PerformanceOverlay.minecraft.an / tg.c() - 8;
        PerformanceOverlay.minecraft.V.a(textX - 1, textY - 1, textX + 50, textY + 10, -1605349296);
        PerformanceOverlay.minecraft.z.a(" " + PerformanceOverlay.fps + PerformanceOverlay.labels[2], textX, textY, color);
        PerformanceOverlay.overheadNanos = System.nanoTime() - nanoTime;
    }

    // Horizontal line from fromX to toX at the height of the given duration (one pixel per 0.2 ms).
    private static long drawBarSpan(final int fromX, final int toX, final long nanos, final int red, final int green, final int blue, final float bottom, final nk buffer) {
        final long height = nanos / 200000L;
        if (height < 3L) {
            return 0L;
        }
        buffer.c(fromX + 0.5f, bottom - height + 0.5f, 0.0).a(red, green, blue, 255).l();
        buffer.c(toX + 0.5f, bottom - height + 0.5f, 0.0).a(red, green, blue, 255).l();
        return height;
    }

    // Vertical bar at x rising from bottom (one pixel per 0.2 ms); returns its height.
    private static long drawBar(final int x, final long nanos, final int red, final int green, final int blue, final float bottom, final nk buffer) {
        final long height = nanos / 200000L;
        if (height < 3L) {
            return 0L;
        }
        buffer.c(x + 0.5f, bottom - height + 0.5f, 0.0).a(red, green, blue, 255).l();
        buffer.c(x + 0.5f, bottom + 0.5f, 0.0).a(red, green, blue, 255).l();
        return height;
    }

    public static boolean isEnabled() {
        return PerformanceOverlay.enabled;
    }
}
