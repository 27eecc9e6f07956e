// Stand-in for the game's class ug (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ug {
    public Object a_3() { return null; }
    public Object b_4() { return null; }
    public Object c_3() { return null; }
}
