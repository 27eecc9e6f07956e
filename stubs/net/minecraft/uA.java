// Stand-in for the game's class uA (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uA {
    public int a;
    public int b;
}
