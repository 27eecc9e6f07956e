// Stand-in for the game's NBT float tag (type 5).
package net.minecraft;

public class class_2494 implements class_2520 {
    private final float value;

    public class_2494(float value) {
        this.value = value;
    }

    public float method_10700() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 5;
    }

    @Override
    public String method_10714() {
        // Prints no f suffix, unlike the game.
        return String.valueOf(value);
    }
}
