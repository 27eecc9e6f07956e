// Stand-in for the game's NBT double tag (type 6).
package net.minecraft;

public class class_2489 implements class_2520 {
    private final double value;

    public class_2489(double value) {
        this.value = value;
    }

    public double method_10697() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 6;
    }

    @Override
    public String method_10714() {
        // Prints no d suffix, unlike the game.
        return String.valueOf(value);
    }
}
