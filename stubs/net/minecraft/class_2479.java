// Stand-in for the game's NBT byte array tag (type 7).
package net.minecraft;

public class class_2479 implements class_2520 {
    private final byte[] value;

    public class_2479(byte[] value) {
        this.value = value;
    }

    public byte[] method_10521() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 7;
    }

    @Override
    public String method_10714() {
        return java.util.Arrays.toString(value);
    }
}
