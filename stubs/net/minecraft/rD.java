// Stand-in for the game's class rD (obfuscated name): the position packet the client sends.
package net.minecraft;

public class rD implements rz {
    public final double x, y, z;
    public final boolean onGround;

    public rD(double x, double y, double z, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.onGround = onGround;
    }
}
