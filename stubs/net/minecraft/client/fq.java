// Stand-in for the game's vertex buffer fq (obfuscated name), with the members the mod calls: it keeps the vertices.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class fq {
    public final List<double[]> vertices = new ArrayList<>();

    public void b() { vertices.clear(); }
    public void a(double x, double y, double z, double u, double v) { vertices.add(new double[] {x, y, z, u, v}); }
}
