// Stand-in for the game's class fk (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class fk {
    public static double u;
}
