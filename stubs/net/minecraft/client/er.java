// Stand-in for the game's frustum test er (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

public class er {
    /** The frustum's six planes (g), the model-view (d) and projection (c) matrices and their product (e). */
    public float[][] g = new float[6][16];
    public float[] d = new float[16], c = new float[16], e = new float[16];
    public boolean a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return true;
    }
}
