// Stand-in for the game's class cz (obfuscated name): the view frustum's clipping helper, with its matrices and planes.
package net.minecraft.client;

public class cz {
    public float[] a = new float[16], b = new float[16], c = new float[16], d = new float[16];
    public float[][] e = new float[6][4];

    public boolean a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return true;
    }
}
