// Stand-in for the game's class dV (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class dV {
    public dV(String file, String hoverFile, boolean a2) {}
}
