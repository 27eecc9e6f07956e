// Stand-in for the game's player class a3_ (obfuscated name) of the 017 client: its inventory bP.
package net.minecraft;

public class a3_ extends awt {
    /** The inventory. */
    public final Inventory bP = new Inventory();

    public a3_() {
    }

    public a3_(String name) {
        this.name = name;
    }

    /** The player's inventory: main (0-8 the hotbar), c the armour, f the hotbar slot held. */
    public static class Inventory {
        public int f;
        public aeu[] main = new aeu[36];
        public aeu[] c = new aeu[4];

        /** Whether an item is held. */
        public boolean a() { return main[f] != null; }
    }
}
