// Stand-in for the game's chest container l_ (obfuscated name) of the 1.8 client 020_unnamed runs in: its chest's slots (a_3()).
package net.minecraft;

public class l_ extends i1.Container {
    private final Chest chest;

    public l_(int windowId, int size) {
        this.c = windowId;
        this.chest = new Chest(size);
    }

    public Chest a_3() {
        return chest;
    }

    /** The stacks in the chest. */
    public java.util.List<n9> a() {
        java.util.List<n9> stacks = new java.util.ArrayList<>();
        for (n9 stack : chest.slots) {
            if (stack != null) {
                stacks.add(stack);
            }
        }
        return stacks;
    }

    /** The chest: its size (a_5) and the stack in a slot (a_7). */
    public static class Chest {
        public final n9[] slots;

        public Chest(int size) {
            slots = new n9[size];
        }

        public int a_5() {
            return slots.length;
        }

        public n9 a_7(int slot) {
            return slots[slot];
        }
    }
}
