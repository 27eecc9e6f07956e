// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the player's position packet, a moving Pl.
package net.minecraft;

public class PV extends Pl {
    public PV(double x, double y, double z, boolean onGround) { super(onGround); this.x = x; this.y = y; this.z = z; moving = true; }
}
