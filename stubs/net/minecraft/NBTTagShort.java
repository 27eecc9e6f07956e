// Stand-in for the game's NBTTagShort: a tag holding one short.
package net.minecraft;

public class NBTTagShort extends NBTBase {
    private final short value;

    public NBTTagShort(short value) {
        this.value = value;
    }

    public short getShort() {
        return value;
    }
}
