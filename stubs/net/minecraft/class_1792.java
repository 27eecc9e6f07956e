// Stand-in for the game's item, with its settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final int maxCount;
    public final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.fireproof = settings.fireproof;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /**
     * Gives the item's full registry id here, where the game's item gives only its path.
     */
    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        public int maxCount = 64;
        public boolean fireproof;
    }
}
