// Stand-in for the game's class fJ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fJ {
    public net.minecraft.client.gB a(net.BlockPos a0) { return null; }
    public Object f;
}
