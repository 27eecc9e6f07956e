// Stand-in for the game's player class th (obfuscated name) of the 017 client (ao.y().Y), with the members the
// client calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.gz;
import net.minecraft.t0;

public class th extends t3 {
    /** The player's connection: the packets it sends (a) and handles (b). */
    public final SendQueue ch = new SendQueue();
    /** The chat lines shown to the player. */
    public final List<gz> chatLines = new ArrayList<>();
    /** Ticks since it joined. */
    public int e;
    /** The inventory's container (45 slots: 5-8 armour, 9-35 the main inventory, 36-44 the hotbar). */
    public final Container bU = new Container(bP);
    /** The ids of the potion effects on the player. */
    public final java.util.Set<Integer> effects = new java.util.HashSet<>();
    /** The slots dropped (r) and swapped with a hotbar slot (a), as the game's inventory clicks. */
    public final List<Integer> dropped = new ArrayList<>();

    public th() {
        name = "Player";
    }

    /** The item held, or null. */
    public net.minecraft.aeu l_5() { return bP.main[bP.f]; }

    /** A slot of the inventory's container. */
    public Slot q(int slot) { return bU.b(slot); }

    /** Swaps a container slot with a hotbar slot. */
    public void a(int slot, int hotbar) {
        Slot from = bU.b(slot), to = bU.b(36 + hotbar);
        net.minecraft.aeu stack = from.a();
        from.set(to.a());
        to.set(stack);
    }

    /** Drops the stack of a container slot. */
    public void r(int slot) {
        dropped.add(slot);
        bU.b(slot).set(null);
    }

    /** Whether it can see the entity (no blocks stand between them here). */
    public boolean c_7(Object entity) { return entity != null; }

    /** Whether a potion effect is on the player, and takes one off by id. */
    public boolean a(net.minecraft._4 potion) { return effects.contains(potion.h()); }
    public void i(int potionId) { effects.remove(potionId); }

    /** Moves the player. */
    public void i(double x, double y, double z) { ag = x; al = y; X = z; }

    /** Shows a chat line to the player. */
    public void c(gz component) { chatLines.add(component); }

    /** The player's connection to the server. */
    public static class SendQueue {
        public final List<t0<?>> sent = new ArrayList<>();

        /** Sends a packet to the server. */
        public void a(t0<?> packet) { sent.add(packet); }

        /** Handles a packet as if the server had sent it. */
        public void b(t0<?> packet) { }
    }

    /** The player's inventory container: b(i) its slot i. */
    public static class Container {
        private final net.minecraft.a3_.Inventory inventory;

        Container(net.minecraft.a3_.Inventory inventory) { this.inventory = inventory; }

        public Slot b(int slot) { return new Slot(inventory, slot); }
    }

    /** A slot: c() whether it holds a stack, a() the stack. */
    public static class Slot {
        private final net.minecraft.a3_.Inventory inventory;
        private final int index;

        Slot(net.minecraft.a3_.Inventory inventory, int index) { this.inventory = inventory; this.index = index; }

        public boolean c() { return a() != null; }

        public net.minecraft.aeu a() {
            return index >= 36 ? inventory.main[index - 36] : index >= 9 ? inventory.main[index] : index >= 5 ? inventory.c[8 - index] : null;
        }

        public void set(net.minecraft.aeu stack) {
            if (index >= 36) inventory.main[index - 36] = stack;
            else if (index >= 9) inventory.main[index] = stack;
            else if (index >= 5) inventory.c[8 - index] = stack;
        }
    }
}
