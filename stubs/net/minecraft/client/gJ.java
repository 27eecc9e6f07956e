// Stand-in for the game's class gJ (obfuscated name) of part 001's graphics mod: a camera the world is culled
// against; a(x, y, z) sets its position.
package net.minecraft.client;

public class gJ {
    public double x, y, z;

    public void a(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
