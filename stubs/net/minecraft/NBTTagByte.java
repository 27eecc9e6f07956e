// Stand-in for the game's NBTTagByte: a tag holding one byte.
package net.minecraft;

public class NBTTagByte extends NBTBase {
    private final byte value;

    public NBTTagByte(byte value) {
        this.value = value;
    }

    public byte getByte() {
        return value;
    }
}
