// Stand-in for the game's potion effect mY (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public class mY {
    private final int id, duration, amplifier;

    public mY(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int e() {
        return id;
    }

    public int d() {
        return duration;
    }

    public int c() {
        return amplifier;
    }
}
