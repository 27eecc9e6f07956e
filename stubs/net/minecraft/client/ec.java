// Stand-in for the game's class ec (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class ec {
    /** The model's parts. */
    public bt q, m, a, k, n, r;
    public com.mojang.authlib.GameProfile a() { return null; }
    public net.minecraft.t3 f() { return null; }
}
