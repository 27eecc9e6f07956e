package net;

import net.minecraft.client.Bd;

public final class ScreenHolder extends Event2 {
    private final Bd screen;
    private final float scale;

    public ScreenHolder(final Bd screen, final float scale) {
        this.screen = screen;
        this.scale = scale;
    }

    public Bd getScreen() {
        return screen;
    }

    public float getScale() {
        return scale;
    }
}
