// Stand-in for the game's constant int provider.
package net.minecraft;

public class class_6016 {
    private final int value;

    private class_6016(int value) {
        this.value = value;
    }

    public static class_6016 method_34998(int value) {
        return new class_6016(value);
    }

    public int method_35008(class_5819 random) {
        return value;
    }
}
