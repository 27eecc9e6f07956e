// Stand-in for the game's tessellator under its MCP name (part 002_app): one vertex buffer, drawn with OpenGL.
package net.minecraft.client;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final WorldRenderer worldRenderer = new WorldRenderer();

    public static Tessellator getInstance() {
        return INSTANCE;
    }

    public WorldRenderer getWorldRenderer() {
        return worldRenderer;
    }

    public void draw() {
        worldRenderer.finish();
    }
}
