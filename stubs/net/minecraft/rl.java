// Stand-in for the game's class rl (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class rl {
    /** 020: the potions by id (a): each with its name (f()), whether it has an icon (g()) and the icon's index (h()). */
    public static final rl[] a = new rl[32];
    private final String name;
    private final int icon;
    public final int I;
    public static final rl h = new rl(1, "potion.h", 0), q = new rl(2, "potion.q", 1);
    public rl(int id, String name, int icon) { this.I = id; this.name = name; this.icon = icon; a[id] = this; }
    public String f() { return name; }
    public boolean g() { return icon >= 0; }
    public int h() { return icon; }
    /** The time left of an effect, as minutes:seconds. */
    public static String a(rq effect) { int seconds = effect.b() / 20; return seconds / 60 + ":" + String.format("%02d", seconds % 60); }
}
