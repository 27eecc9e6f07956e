// Stand-in for the game's class dd (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dd extends net.minecraft.client.c2 {
    public Object i;
}
