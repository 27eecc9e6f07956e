// Stand-in for the game's NBT short tag (type 2).
package net.minecraft;

public class class_2516 implements class_2520 {
    private final short value;

    public class_2516(short value) {
        this.value = value;
    }

    public short method_10696() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 2;
    }

    @Override
    public String method_10714() {
        // Prints no s suffix, unlike the game.
        return String.valueOf(value);
    }
}
