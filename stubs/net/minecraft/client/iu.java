// Stand-in for the game's class iu (obfuscated name), with the members the mods call: in 003_dortevex the player
// controller (breaking, using and attacking), which answers that each action went through.
package net.minecraft.client;

public class iu {
    public net.minecraft.client.iC d(String a0) { return null; }
    /** 001's texture map: a sprite of a name (none: the stand-in has no atlas). */
    public net.minecraft.client.iC a(String a0) { return null; }
    public net.minecraft.client.iC b(net.minecraft.t3 a0) { return null; }
    public static net.minecraft.t3 j;

    public iu() {}

    public iu(bC game, bc handler) {}

    /** Breaks the block, and hits it. */
    public boolean b(net.minecraft.m7 pos, net.minecraft.iv side) { return true; }
    public boolean c(net.minecraft.m7 pos, net.minecraft.iv side) { return true; }

    /** Uses the held item, and uses it on a block. */
    public boolean a(net.minecraft.up player, net.minecraft.vW world, net.minecraft.mX stack) { return true; }
    public boolean a(lg player, lI world, net.minecraft.mX stack, net.minecraft.m7 pos, net.minecraft.iv side, net.minecraft.s5 hit) { return true; }

    /** Attacks an entity, and uses the held item on one. */
    public boolean a_5(net.minecraft.up player, net.minecraft.t_ entity) { return true; }
    public boolean b(net.minecraft.up player, net.minecraft.t_ entity, net.minecraft.dO hit) { return true; }
}
