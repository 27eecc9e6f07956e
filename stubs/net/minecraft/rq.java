// Stand-in for the game's class rq (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class rq {
    /** 020: a potion effect: its potion's id (a()), ticks left (b()) and level (c()). */
    public final int id, duration, amplifier;
    public rq(int id, int duration, int amplifier) { this.id = id; this.duration = duration; this.amplifier = amplifier; }
    public rq(int id, int duration, int amplifier, boolean ambient, boolean particles) { this(id, duration, amplifier); }
    public int a() { return id; }
    public int b() { return duration; }
    public int c() { return amplifier; }
}
