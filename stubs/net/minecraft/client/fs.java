// Stand-in for the game's class fs (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class fs {
    public double b;
}
