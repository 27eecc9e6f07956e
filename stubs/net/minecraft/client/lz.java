// Stand-in for the game's other player lz (obfuscated name) of the 1.8 client 020_unnamed runs in: a player the server sends.
package net.minecraft.client;

public class lz extends net.minecraft.i1 {
    public lz(le world, com.mojang.authlib.GameProfile profile) {
        super(profile);
        this.i = world;
    }
}
