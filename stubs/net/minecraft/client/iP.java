// Stand-in for the game's class iP (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iP extends net.minecraft.client.iO {
    /** 019: a vertex format element (index, type, usage, count). */
    public int index, count;
    public bE type;
    public gY usage;
    public iP() { }
    public iP(int index, bE type, gY usage, int count) {
        this.index = index;
        this.type = type;
        this.usage = usage;
        this.count = count;
    }
}
