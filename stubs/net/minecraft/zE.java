// Stand-in for the game's class zE (obfuscated name), with the members the client calls.
package net.minecraft;

public class zE {
    public void a(String a0) {}
}
