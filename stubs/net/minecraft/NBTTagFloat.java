// Stand-in for the game's NBTTagFloat: a tag holding one float.
package net.minecraft;

public class NBTTagFloat extends NBTBase {
    private final float value;

    public NBTTagFloat(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }
}
