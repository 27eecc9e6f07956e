// Stand-in for the game's class jv (obfuscated name), with the members the client calls.
package net.minecraft;

public class jv extends la {
    /** 019's call: the text without its formatting codes. */
    public static String a(String text) { return text == null ? null : text.replaceAll("\u00a7.", ""); }
    /** A position packet: x, y, z and the ground flag. */
    public static class a extends jv {
        public double x;
        public double y;
        public double z;
        public boolean onGround;

        public a(double x, double y, double z, boolean onGround) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.onGround = onGround;
        }
    }
}
