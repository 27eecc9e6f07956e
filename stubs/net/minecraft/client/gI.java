// Stand-in for the game's class gI (obfuscated name), with the members the client calls.
package net.minecraft.client;

import net.minecraft.sV;

public class gI extends gJ {
    public gI() {}
    /** A camera culling against the view's clipping planes. */
    public gI(gG clipping) {}
    public void a(double a0, double a1, double a2) {}
    public boolean a(sV a0) { return true; }
}
