// Stand-in for the game's class e (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class e {
    public static double elementlayerone;
}
