// Stand-in for the game's class dt (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dt extends net.minecraft.client.c2 {
    public dO[] i = new dO[6];
}
