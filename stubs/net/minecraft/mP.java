// Stand-in for the game's class mP (obfuscated name): an axis-aligned box, from its low corner to its high one.
package net.minecraft;

public class mP {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public mP(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /** The box moved by the given offsets. */
    public mP d(double x, double y, double z) {
        return new mP(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }
}
