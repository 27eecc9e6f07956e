// Stand-in for the game's vertex format element rn (obfuscated name) of the 017 client: index, type, usage, count.
package net.minecraft.client;

public class rn {
    public final int index, count;
    public final fw type;
    public final ns usage;

    public rn(int index, fw type, ns usage, int count) {
        this.index = index;
        this.type = type;
        this.usage = usage;
        this.count = count;
    }
}
