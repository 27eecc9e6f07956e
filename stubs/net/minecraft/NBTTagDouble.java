// Stand-in for the game's NBTTagDouble: a tag holding one double.
package net.minecraft;

public class NBTTagDouble extends NBTBase {
    private final double value;

    public NBTTagDouble(double value) {
        this.value = value;
    }

    public double getDouble() {
        return value;
    }
}
