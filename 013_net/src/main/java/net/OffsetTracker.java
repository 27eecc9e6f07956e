package net;

/** Guard value the obfuscated flow checks of TexturedQuad read and set: unset by default. */
public final class OffsetTracker {
    private static int offset;

    public static int getOffset() {
        return offset;
    }

    public static void setThreshold(int offset) {
        OffsetTracker.offset = offset;
    }
}
