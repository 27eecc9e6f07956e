// Stand-in for the game's NBT int tag (type 3).
package net.minecraft;

public class class_2497 implements class_2520 {
    private final int value;

    public class_2497(int value) {
        this.value = value;
    }

    public int method_10701() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 3;
    }

    @Override
    public String method_10714() {
        return String.valueOf(value);
    }
}
