// Stand-in for the game's vertex format element (obfuscated name i2): index, type, use and count.
package net.minecraft.client;

public class i2 {
    public int index;
    public w type;
    public x usage;
    public int count;

    public i2(int index, w type, x usage, int count) {
        this.index = index;
        this.type = type;
        this.usage = usage;
        this.count = count;
    }

    /** Its size in bytes. */
    public int d() {
        return type.size * count;
    }
}
