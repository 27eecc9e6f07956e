// Stand-in for the game's frustum test er (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

public class er {
    public boolean a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return true;
    }
}
