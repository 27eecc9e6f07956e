// Stand-in for the game's player rA (obfuscated name) of the 1.8 client 019_unnamed runs in: its inventory (bO),
// inventory container (bP), food, sprint and forward input (aO). b_8() holds the static value the obfuscator added.
package net.minecraft;

public class rA extends ru {
    private static int state;
    public final Inventory bO = new Inventory();
    public final Container bP = new Container(bO);
    public float aO;
    public boolean sprinting;
    public final Food food = new Food();

    /** The player's inventory: 36 slots and 4 armour slots (b); c is the selected hotbar slot. */
    public static class Inventory {
        public final xc[] a = new xc[36];
        public final xc[] b = new xc[4];
        public int c;
    }

    /** The inventory's container, as the server numbers its slots: g is its window id. */
    public static class Container {
        public int g;
        private final Inventory inventory;

        Container(Inventory inventory) {
            this.inventory = inventory;
        }

        public iT b(int index) {
            // 9-35 the main slots, 36-44 the hotbar (inventory 0-8), 5-8 the armour
            return new iT(inventory.a, index >= 9 && index < 45 ? index % 36 : -1, index >= 5 && index < 9 ? inventory.b : null, 8 - index);
        }
    }

    /** The player's food: c() is the food level. */
    public static class Food {
        public int level = 20;

        public int c() {
            return level;
        }
    }

    public static int b_8() {
        return state;
    }

    public xc L_3() {
        return bO.a[bO.c];
    }

    @Override
    public xc ae() {
        return L_3();
    }

    @Override
    public xc[] P_3() {
        return bO.b;
    }

    public Food A_2() {
        return food;
    }

    /** Whether the player moves (its forward input aO isn't 0). */
    public boolean Y_4() {
        return aO != 0.0F;
    }

    public void d(boolean sprinting) {
        this.sprinting = sprinting;
    }
}
