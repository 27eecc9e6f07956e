// Stand-in for the game's class eM (obfuscated name), with the members the mod calls.
package net.minecraft;

public class eM extends net.minecraft.eH {
    public net.minecraft.bv c() { return null; }
    /** A property's value (none: the stand-in states hold no properties). */
    public Comparable a(Object a0) { return null; }
}
