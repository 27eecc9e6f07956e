// Stand-in for the game's class jm (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class jm {
    public boolean a_3() { return false; }
}
