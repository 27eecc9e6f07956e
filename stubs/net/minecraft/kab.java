// Stand-in for the game's number tag kab (obfuscated name).
package net.minecraft;

public class kab extends dab {
    private final int value;

    public kab(int value) {
        this.value = value;
    }

    public int b_3() {
        return value;
    }
}
