// Stand-in for the game's NBT long tag (type 4).
package net.minecraft;

public class class_2503 implements class_2520 {
    private final long value;

    public class_2503(long value) {
        this.value = value;
    }

    public long method_10699() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 4;
    }

    @Override
    public String method_10714() {
        // Prints no L suffix, unlike the game.
        return String.valueOf(value);
    }
}
