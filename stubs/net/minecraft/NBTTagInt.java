// Stand-in for the game's NBTTagInt: a tag holding one int.
package net.minecraft;

public class NBTTagInt extends NBTBase {
    private final int value;

    public NBTTagInt(int value) {
        this.value = value;
    }

    public int getInt() {
        return value;
    }
}
