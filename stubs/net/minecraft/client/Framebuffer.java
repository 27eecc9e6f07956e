// Stand-in for the game's framebuffer under its MCP name (part 002_app): its size; without a window it holds no GL object.
package net.minecraft.client;

public class Framebuffer {
    public int framebufferWidth;
    public int framebufferHeight;
    public final boolean useDepth;

    public Framebuffer(int width, int height, boolean useDepth) {
        this.framebufferWidth = width;
        this.framebufferHeight = height;
        this.useDepth = useDepth;
    }

    public void deleteFramebuffer() {
        framebufferWidth = framebufferHeight = -1;
    }
}
