// Stand-in for the game's class ec (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class ec {
    public com.mojang.authlib.GameProfile a() { return null; }
    public net.minecraft.t3 f() { return null; }
}
