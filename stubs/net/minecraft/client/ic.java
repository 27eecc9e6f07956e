// Stand-in for the game's class ic (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class ic {
    public Object c;
    public ic(net.minecraft.client.hq a0) {}
}
