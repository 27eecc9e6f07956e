// Stand-in for the game's class i8 (obfuscated name), with the members the client calls.
package net.minecraft;

public class i8 {
    public void e(String a0) { }
}
