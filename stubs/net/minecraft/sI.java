// Stand-in for the game's class sI (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sI extends net.minecraft.ss {
    /** 019: a marker entity placed in a world */
    public sI(net.minecraft.client.l4 world) { }
}
