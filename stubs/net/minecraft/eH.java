// Stand-in for the game's class eH (obfuscated name), with the members the mod calls.
package net.minecraft;

public class eH {
    public Object a_3() { return null; }
    public Object c_3() { return null; }
}
