// Stand-in for the game's class jv (obfuscated name), with the members the client calls.
package net.minecraft;

public class jv extends la {
    /** A position packet: x, y, z and the ground flag. */
    public static class a extends jv {
        public double x;
        public double y;
        public double z;
        public boolean onGround;

        public a() {
        }

        public a(double x, double y, double z, boolean onGround) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.onGround = onGround;
        }
    }
}
