// Stand-in for the game's class iw (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iw extends net.minecraft.client.io_2 {
    public int b() { return 0; }
}
