// Stand-in for the game's player class dx (obfuscated name) of part 004: a player with a name, health and an
// inventory (Bc); it extends 018's player kx, so that one player object serves both parts.
package net.minecraft;

public class dx extends kx {
    /** The inventory: its main slots (a), the slot in hand (c) and the armour slots. */
    public final Inventory Bc = new Inventory();

    public String a_4() {
        return nb();
    }

    /** The greatest health. */
    public float a() {
        return 20.0F;
    }

    /** The item in hand. */
    public a9 O_2() {
        return Bc.a();
    }

    public static class Inventory {
        public final a9[] a = new a9[36];
        public final a9[] b = new a9[4];
        public int c;

        public a9 a() {
            return c >= 0 && c < 9 ? a[c] : null;
        }

        public a9 a(int slot) {
            return slot < a.length ? a[slot] : b[slot - a.length];
        }

        /** The armour in a slot (0 boots to 3 helmet). */
        public a9 c_4(int slot) {
            return b[slot];
        }
    }
}
