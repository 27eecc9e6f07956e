// Stand-in for the game's enchantment class gu (obfuscated name): the enchantments by id (b), an id (C) and d(level),
// its name with the level.
package net.minecraft;

public class gu {
    public static final gu[] b = new gu[256];
    public final int C;

    public gu(int id) {
        C = id;
        b[id] = this;
    }

    public String d(int level) {
        return "enchantment." + C + " " + level;
    }
}
