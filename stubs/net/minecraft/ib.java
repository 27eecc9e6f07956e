// Stand-in for the game's class ib (obfuscated name), with the members the client calls.
package net.minecraft;

public class ib {
    public void c() { }
}
