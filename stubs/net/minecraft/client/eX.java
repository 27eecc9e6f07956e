// Stand-in for the game's class eX (obfuscated name): an element of a vertex format: its index, number type,
// use and count, and so its size in bytes.
package net.minecraft.client;

public class eX {
    public final int index, count;
    public final bM type;
    public final kA usage;

    public eX(int index, bM type, kA usage, int count) {
        this.index = index;
        this.type = type;
        this.usage = usage;
        this.count = count;
    }

    public int size() {
        return type.size * count;
    }
}
