// Stand-in for the game's class fE (obfuscated name), with the members the mod calls.
package net.minecraft.client;

import net.minecraft.sV;

public class fE {
    public static void a(sV a0) {}
    /** Draws the entities, a render layer and the entities of a pass (nothing without a window). */
    public void a(net.minecraft.jx entity, double partialTicks, gJ camera, int frame, boolean spectator) {}
    public int a(net.minecraft.a8 layer, double partialTicks, int pass, net.minecraft.jx entity) { return 0; }
    public void a(net.minecraft.jx entity, gJ camera, float partialTicks) {}
}
