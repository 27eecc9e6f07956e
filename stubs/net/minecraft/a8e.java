// Stand-in for the game's enchantment class a8e (obfuscated name) of the 017 client: the enchantments the client
// names (e sharpness, f fire aspect), A their id.
package net.minecraft;

public class a8e {
    public static final a8e e = new a8e(16), f = new a8e(20);
    /** The tools' (D efficiency, i unbreaking) and armour's (F, t, E protections) enchantments the inventory cleaner ranks by. */
    public static final a8e D = new a8e(32), i = new a8e(34), F = new a8e(0), t = new a8e(4), E = new a8e(1);
    public final int A;

    public a8e(int id) { this.A = id; }
}
