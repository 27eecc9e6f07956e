// Stand-in for the game's scaled screen size (the 854x480 window at scale 2).
package net.minecraft.client;

public class ScaledResolution {
    private final int scaleFactor = 2;

    public ScaledResolution(u90edu660eu6770_fh client) {
    }

    public int getScaledWidth() {
        return 854 / scaleFactor;
    }

    public int getScaledHeight() {
        return 480 / scaleFactor;
    }

    public int getScaleFactor() {
        return scaleFactor;
    }
}
