// Stand-in for the game's potion lX (obfuscated name) of the 1.8 client 019_unnamed runs in: y holds them by id.
package net.minecraft;

public class lX {
    public static final lX[] y = new lX[32];
    public static final lX v = new lX(3, "potion.digSpeed");
    private final int id;
    private final String name;

    public lX(int id, String name) {
        this.id = id;
        this.name = name;
        y[id] = this;
    }

    /** 020's player inventory, which 020 names lX too: no potion, not registered. */
    protected lX() {
        this.id = -1;
        this.name = "";
    }

    public String e() {
        return name;
    }

    public int i() {
        return 0x7F7F7F;
    }

    public int g() {
        return id;
    }

    public static String a(mY effect) {
        return String.valueOf(effect.d() / 20);
    }
}
