// Stand-in for the game's enchantment pW (obfuscated name) of the 1.8 client 019_unnamed runs in: id (i) and name.
package net.minecraft;

public class pW {
    private static final pW[] byId = new pW[256];
    public static final pW s = new pW(0), F = new pW(1), k = new pW(3), r = new pW(7), v = new pW(16), d = new pW(20),
            j = new pW(32), q = new pW(34), m = new pW(35), h = new pW(48), n = new pW(49), C = new pW(50);
    public final int i;

    private pW(int id) {
        this.i = id;
        byId[id] = this;
    }

    public static pW d(short id) {
        return id >= 0 && id < byId.length ? byId[id] : null;
    }

    public String c(short level) {
        return "enchantment." + i + " " + level;
    }
}
