// Stand-in for the game's NBT int array tag (type 11).
package net.minecraft;

public class class_2495 implements class_2520 {
    private final int[] value;

    public class_2495(int[] value) {
        this.value = value;
    }

    public int[] method_10588() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 11;
    }

    @Override
    public String method_10714() {
        return java.util.Arrays.toString(value);
    }
}
