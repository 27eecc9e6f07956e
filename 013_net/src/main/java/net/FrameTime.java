package net;

/** Milliseconds between the last two frames the game drew; animations move by it. */
public final class FrameTime {
    private static long last;
    private static float value = 16.0F;

    private FrameTime() {
    }

    /** The game calls this each frame. */
    public static void frame() {
        long now = System.nanoTime();
        if (last != 0) value = (now - last) / 1_000_000.0F;
        last = now;
    }

    public static float getValue() {
        return value;
    }
}
