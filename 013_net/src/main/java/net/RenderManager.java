package net;

/** Counts the frames the client has drawn over. */
public final class RenderManager {
    private long frames;

    public void onFrame() {
        frames++;
    }

    public long getFrames() {
        return frames;
    }
}
