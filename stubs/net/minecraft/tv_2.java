// Stand-in for the game's class tv_2 (obfuscated name), with the members the client calls.
package net.minecraft;

public class tv_2 {
    public Object a() { return null; }
}
