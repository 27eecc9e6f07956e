// Stand-in for the game's class l2 (obfuscated name), with the members the client calls.
package net.minecraft;

public class l2 {
    public void Y() { }
}
