// Stand-in for the game's class s5 (obfuscated name): a point in the world (where a click hit a block).
package net.minecraft;

public class s5 {
    public final double x, y, z;

    public s5(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
