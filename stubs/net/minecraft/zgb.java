// Stand-in for the game's potion effect zgb (obfuscated name): its potion's id (a), time left in ticks (b) and
// strength (c).
package net.minecraft;

public class zgb {
    private final int potion;
    public int b;
    private final int amplifier;

    public zgb(int potion, int duration, int amplifier) {
        this.potion = potion;
        this.b = duration;
        this.amplifier = amplifier;
    }

    public int a() {
        return potion;
    }

    public int c() {
        return amplifier;
    }
}
