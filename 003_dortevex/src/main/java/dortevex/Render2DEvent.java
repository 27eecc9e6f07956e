package dortevex;

import net.minecraft.client.b1;

/**
 * Posted each frame when the game draws its 2D overlay, with the screen's scaled size.
 */
public final class Render2DEvent {
    private final b1 resolution;

    public Render2DEvent(b1 resolution) {
        this.resolution = resolution;
    }

    public b1 getResolution() {
        return resolution;
    }
}
