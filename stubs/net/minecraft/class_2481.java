// Stand-in for the game's NBT byte tag (type 1).
package net.minecraft;

public class class_2481 implements class_2520 {
    private final byte value;

    public class_2481(byte value) {
        this.value = value;
    }

    public byte method_10698() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 1;
    }

    @Override
    public String method_10714() {
        // Prints no b suffix, unlike the game.
        return String.valueOf(value);
    }
}
