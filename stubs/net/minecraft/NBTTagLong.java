// Stand-in for the game's NBTTagLong: a tag holding one long.
package net.minecraft;

public class NBTTagLong extends NBTBase {
    private final long value;

    public NBTTagLong(long value) {
        this.value = value;
    }

    public long getLong() {
        return value;
    }
}
