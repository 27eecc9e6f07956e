// Stand-in for the game's NBT long array tag (type 12).
package net.minecraft;

public class class_2501 implements class_2520 {
    private final long[] value;

    public class_2501(long[] value) {
        this.value = value;
    }

    public long[] method_10615() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 12;
    }

    @Override
    public String method_10714() {
        return java.util.Arrays.toString(value);
    }
}
