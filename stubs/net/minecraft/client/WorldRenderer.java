// Stand-in for the game's vertex buffer builder under its MCP name (part 002_app): it gathers vertices and
// draws them in immediate mode when the tessellator draws.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class WorldRenderer extends BufferBuilder {
    private int mode;
    private DefaultVertexFormats format;
    private final List<double[]> vertices = new ArrayList<>();
    private double[] current = new double[9];

    public void begin(int mode, DefaultVertexFormats format) {
        this.mode = mode;
        this.format = format;
        vertices.clear();
    }

    public WorldRenderer pos(double x, double y, double z) {
        current[0] = x;
        current[1] = y;
        current[2] = z;
        return this;
    }

    public WorldRenderer tex(double u, double v) {
        current[3] = u;
        current[4] = v;
        return this;
    }

    public WorldRenderer color(float red, float green, float blue, float alpha) {
        current[5] = red;
        current[6] = green;
        current[7] = blue;
        current[8] = alpha;
        return this;
    }

    public void endVertex() {
        vertices.add(current.clone());
    }

    void finish() {
        GL11.glBegin(mode);
        for (double[] v : vertices) {
            if (format == DefaultVertexFormats.POSITION_TEX) {
                GL11.glTexCoord2d(v[3], v[4]);
            } else if (format == DefaultVertexFormats.POSITION_COLOR) {
                GL11.glColor4d(v[5], v[6], v[7], v[8]);
            }
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        vertices.clear();
    }
}
