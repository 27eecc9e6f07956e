// Stand-in for the game's NBTTagString: a tag holding one String.
package net.minecraft;

public class NBTTagString extends NBTBase {
    private final String value;

    public NBTTagString(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }
}
