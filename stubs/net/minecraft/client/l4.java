// Stand-in for the game's client world l4 (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

public class l4 extends net.minecraft.wA {
    public float e(float partialTicks) {
        return (float) (time % 24000L) / 24000.0F * (float) Math.PI * 2.0F;
    }
    /** the world's boxes that collide with a box near an entity (019): none, the stand-in world has no blocks */
    public java.util.List<net.minecraft.xS> b(net.minecraft.rU entity, net.minecraft.xS box) { return new java.util.ArrayList<>(); }
}
