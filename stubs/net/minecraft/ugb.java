// Stand-in for the game's potion class ugb (obfuscated name): the potions by id (a), whether one has an icon (e),
// its name key (d) and a(effect), an effect's time left as text.
package net.minecraft;

public class ugb {
    public static final ugb[] a = new ugb[32];
    private final int id;

    public ugb(int id) {
        this.id = id;
        a[id] = this;
    }

    public boolean e() {
        return false;
    }

    /** The icon's index. */
    public int f() {
        return id;
    }

    public String d() {
        return "potion." + id;
    }

    public static String a(zgb effect) {
        int seconds = effect.b / 20;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }
}
